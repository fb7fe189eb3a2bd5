/*
 * Lets one Runnable class carry three unrelated deferred calls into x2_2, MaxFullscreenAdImpl.b_2
 * and PostPendingTransactionsHelper. Four untyped payload fields and a boolean are stored at
 * construction and cast back to the types the chosen call expects when run executes. The mode
 * decides both how the slots are read and which call is made, so payload types that do not match
 * the mode fail with ClassCastException.
 */
package app.analytics2;

import com.applovin.impl.z2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.inmobi.media.Z1_2;
import com.inmobi.media.x2_2;
import com.inmobi.media.z5_2;
import com.revenuecat.purchases.PostPendingTransactionsHelper;

import java.util.Map;

import functional.Thunk1;

public final class MultiPayloadRunnable implements Runnable {

    // The payload fields hold different types depending on mode.
    public final Object label;
    public final Object owner;
    public final Object explicitTarget;
    public final Object data;
    public final boolean flag;
    public final int mode;

    /**
     * The caller must supply payloads whose runtime types match the casts of the chosen mode,
     * because the types are not checked here.
     */
    public MultiPayloadRunnable(Object label, Object owner, boolean flag, Object explicitTarget, Object data, int mode) {
        this.mode = mode;
        this.label = label;
        this.owner = owner;
        this.flag = flag;
        this.explicitTarget = explicitTarget;
        this.data = data;
    }

    /**
     * Fixes the mode at 2 and stores the helper in owner and the string in label, the reverse of
     * the slots that case 0 reads its string and map from.
     */
    public MultiPayloadRunnable(PostPendingTransactionsHelper helper, String str, boolean z, Thunk1 firstCallback, Thunk1 secondCallback) {
        this.mode = 2;
        this.owner = helper;
        this.label = str;
        this.flag = z;
        this.explicitTarget = firstCallback;
        this.data = secondCallback;
    }

    @Override
    public final void run() {
        // Mode 2 and any other unmatched value reach the default branch, which expects the slot
        // layout set by the helper constructor.
        switch (this.mode) {
            case 0: {
                x2_2.a((String) this.label, (Map) this.owner, this.flag, (z5_2) this.explicitTarget, (Z1_2) this.data);
                return;
            }
            case 1: {
                MaxFullscreenAdImpl.b_2.f((MaxFullscreenAdImpl.b_2) this.label, (MaxAd) this.owner, this.flag, (z2_2) this.explicitTarget, (MaxError) this.data);
                return;
            }
            default: {
                PostPendingTransactionsHelper.a((PostPendingTransactionsHelper) this.owner, (String) this.label, this.flag, (Thunk1) this.explicitTarget, (Thunk1) this.data);
                return;
            }
        }
    }
}
