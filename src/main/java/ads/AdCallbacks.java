/*
 * Bridges ad listener events to the UI. When ads are ready, it shows the container and then runs
 * the optional ready callback. When ads fail, it hides the container and then runs the optional
 * failure callback.
 */
package ads;

import android.view.ViewGroup;

import app.ui2.ViewExtensions;

import app.ads.AdListener2;

import kotlin.jvm.functions.Function0;

public final class AdCallbacks implements AdListener2 {
    /**
     * Its visibility follows the last ad event received.
     */
    public final ViewGroup adContainer;
    /**
     * May be null; a null callback is skipped, and only the container is hidden.
     */
    public final Function0 onFailed;
    /**
     * May be null; a null callback is skipped, and only the container is shown.
     */
    public final Function0 onReady;

    public AdCallbacks(ViewGroup adContainer, Function0 onReady, Function0 onFailed) {
        this.adContainer = adContainer;
        this.onReady = onReady;
        this.onFailed = onFailed;
    }

    @Override
    public void adsReadyToDisplay() {
        ViewExtensions.show(this.adContainer);
        Function0 callback = this.onReady;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void adsFailed() {
        ViewExtensions.hide(this.adContainer);
        Function0 callback = this.onFailed;
        if (callback != null) {
            callback.invoke();
        }
    }
}
