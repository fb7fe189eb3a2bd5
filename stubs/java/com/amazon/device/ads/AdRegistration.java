// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): SDK registration; the settings are only held.
package com.amazon.device.ads;

import android.content.Context;

/**
 * Only stores the settings; the app key and context are ignored and no SDK starts.
 */
public final class AdRegistration {

    private static AdRegistration instance;
    private static String[] mraidSupportedVersions;
    private static MRAIDPolicy mraidPolicy;
    private static boolean testing;
    private static boolean logging;

    private AdRegistration() {
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration();
        }
        return instance;
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
        mraidSupportedVersions = versions;
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
        mraidPolicy = policy;
    }

    public static void enableTesting(boolean enable) {
        testing = enable;
    }

    public static void enableLogging(boolean enable) {
        logging = enable;
    }
}
