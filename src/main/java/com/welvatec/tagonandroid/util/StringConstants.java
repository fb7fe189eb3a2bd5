package com.welvatec.tagonandroid.util;

/**
 * Saves the application's string constants
 */
public class StringConstants {

    /**
     * Logger tag for TAGON
     */
    public static final String TAG = "TagOn";

    /**
     * Printed if TagOn fails to get the advertisement ID
     */
    public static final String AD_ID_FAILED = "Failed to get Client Advertising Id";

    /**
     * Printed if TagOn fails to parse the client's provided URI
     */
    public static final String FAILED_PARSE_CLIENT = "Failed to parse Client";

    /**
     * Printed if the TagOn object was not initialized
     */
    public static final String FAILED_INIT_CLIENT = "Failed to init Client";

    /**
     * Printed if the TagOn object was not initialized, and tries to return the singleton
     */
    public static final String INIT_TAGON = "Must initialize TagOn before using singleton";

    /**
     * Printed if the TagOn failed to get the advertisement ID, and failed to build the client's
     * API call
     */
    public static final String URI_BUILD_FAILED = "Failed to start TagOnUriBuilder";

    /**
     * Printed in case of successful URI build
     */
    public static final String URI_BUILDED = "TagOnUriBuilder builds successfully";

    /**
     * Printed if the Fullpage Activity is missing from the client's AndroidManifest
     */
    public static final String DECLARE_ACTIVITY = "TagOnFullPageActivity not found - did you declare " +
            "it in AndroidManifest.xml?";

    /**
     * TagOn SDK Version
     */
    public static final String SDK_VERSION = "1.0.4";
}
