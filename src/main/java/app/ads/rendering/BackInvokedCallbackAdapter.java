/*
 * Adapts four kinds of back handler to the platform OnBackInvokedCallback, with kind deciding how
 * the untyped target is cast and called.
 */
package app.ads.rendering;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;

import backnavigation.Companion;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    public final Object target;
    public final int kind;

    public BackInvokedCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // The target is cast only when back is invoked, so a kind that does not match the target's
        // type throws ClassCastException then, not at construction. Any kind above 2, or below 0,
        // is treated as a Companion.
        switch (kind) {
            case 0:
                InMobiAdActivity.a((InMobiAdActivity) target);
                break;
            case 1:
                ((Runnable) target).run();
                break;
            case 2:
                ((MaterialBackHandler) target).handleBackInvoked();
                break;
            default:
                ((Companion) target).handleBackInvoked();
                break;
        }
    }
}
