/*
 * Static setters, one per field, that write each dependency into the matching field of a
 * MainActivity instance. Each is a plain assignment with no checks: a null argument leaves the
 * field null, and calling a setter again overwrites the earlier value.
 */
package app.injection;

import app.deeplink.DeeplinkHandler;
import app.download.state.AppUpdateManager2;
import app.messaging.MessagingUtil;
import app.shortcuts.ShortcutManager;

import com.braderel.android.ui.main.MainActivity;
import com.braderel.android.utils.nytadmanager.NytAdManager;

/**
 * Sets the injected dependencies of MainActivity.
 */
public abstract class MainActivityInjector {
    public static void injectMessagingUtils(MainActivity instance, MessagingUtil messagingUtils) {
        instance.messagingUtils = messagingUtils;
    }

    public static void injectUpdateManager(MainActivity instance, AppUpdateManager2 updateManager) {
        instance.updateManager = updateManager;
    }

    public static void injectNytAdManager(MainActivity instance, NytAdManager nytAdManager) {
        instance.nytAdManager = nytAdManager;
    }

    public static void injectDeeplinkHandler(MainActivity instance, DeeplinkHandler deeplinkHandler) {
        instance.deeplinkHandler = deeplinkHandler;
    }

    /**
     * The parameter type is ShortcutManager, while the field it fills is named shortcutProvider.
     */
    public static void injectShortcutProvider(MainActivity instance, ShortcutManager shortcutProvider) {
        instance.shortcutProvider = shortcutProvider;
    }
}
