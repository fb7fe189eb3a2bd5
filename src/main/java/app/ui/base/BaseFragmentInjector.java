/*
 * Each static setter casts its untyped arguments to BaseFragment and to the field's type before
 * storing, so a wrong type throws ClassCastException. The two setters are independent, and the
 * caller runs each one it needs.
 */
package app.ui.base;

import app.deeplink.DeeplinkHandler;
import com.braderel.android.core.BaseFragment;
import inappmessaging.InAppMessagingUtil;

/**
 * Sets the injected fields of BaseFragment, one field each.
 */
public abstract class BaseFragmentInjector {
    public static void injectInAppMessagingUtil(Object instance, Object inAppMessagingUtil) {
        ((BaseFragment) instance).inAppMessagingUtil = (InAppMessagingUtil) inAppMessagingUtil;
    }

    public static void injectDeeplinkHandler(Object instance, Object deeplinkHandler) {
        ((BaseFragment) instance).deeplinkHandler = (DeeplinkHandler) deeplinkHandler;
    }
}
