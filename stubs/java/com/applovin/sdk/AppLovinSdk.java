// Stand-in for AppLovin MAX (applovin-sdk, not served): the SDK singleton; initialization completes at once and no ads are served.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {

    private static AppLovinSdk instance;
    private static Context appContext;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /** The context handed to getInstance, for views the SDK creates without one. */
    public static Context applicationContext() {
        return appContext;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    /** True once initialize has been called; initialization completes at once. */
    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(AppLovinSdkInitializationConfiguration configuration, SdkInitializationListener listener) {
        initialized = true;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
        }
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
