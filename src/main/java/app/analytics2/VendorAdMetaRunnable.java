/*
 * Pairs a V8_2 target with an AdMetaInfo so that run can pass both to one of two static V8_2
 * methods chosen by the mode.
 */
package app.analytics2;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.V8_2;

public final class VendorAdMetaRunnable implements Runnable {

    public final V8_2 target;
    public final AdMetaInfo info;
    public final int mode;

    public VendorAdMetaRunnable(V8_2 target, AdMetaInfo inmobiAdMetaInfo, int i) {
        this.mode = i;
        this.target = target;
        this.info = inmobiAdMetaInfo;
    }

    @Override
    public final void run() {
        // Mode 0 calls x and every other mode calls C, so values beyond 1 also end in C.
        switch (this.mode) {
            case 0:
                V8_2.x(this.target, this.info);
                return;
            default:
                V8_2.C(this.target, this.info);
                return;
        }
    }
}
