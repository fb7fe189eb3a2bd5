/*
 * A static setter stores the given InAppMessagingUtil in the activity's field; the caller decides
 * when it runs.
 */
package app.ui.base;

import com.braderel.android.core.BaseActivity;
import inappmessaging.InAppMessagingUtil;

/**
 * Sets the injected field of BaseActivity.
 */
public abstract class BaseActivityInjector {
    public static void injectInAppMessagingUtil(BaseActivity instance, InAppMessagingUtil inAppMessagingUtil) {
        instance.inAppMessagingUtil = inAppMessagingUtil;
    }
}
