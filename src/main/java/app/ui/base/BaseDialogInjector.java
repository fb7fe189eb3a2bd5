package app.ui.base;

import app.deeplink.DeeplinkHandler;
import com.braderel.android.core.BaseBottomSheet;

/**
 * Sets the injected field of BaseBottomSheet.
 */
public abstract class BaseDialogInjector {
    /**
     * Both arguments are untyped and cast here, so an instance that is not a BaseBottomSheet
     * throws ClassCastException.
     */
    public static void injectDeeplinkHandler(Object instance, Object deeplinkHandler) {
        ((BaseBottomSheet) instance).deeplinkHandler = (DeeplinkHandler) deeplinkHandler;
    }
}
