package com.welvatec.tagonandroid.main;

import android.content.Context;

import com.welvatec.tagonandroid.interfaces.TagOnEventListener;
import com.welvatec.tagonandroid.util.StringConstants;

/**
 * The TagOn ad SDK's entry: the one instance holding the app context, the debug and logging
 * switches and the listener told of its initialization. Nothing in this app initializes TagOn,
 * so singleton() fails with INIT_TAGON and no TagOn ad is asked for.
 */
public class TagOn {

    private static TagOn instance;

    private Context context;
    private boolean debugMode;
    private boolean loggerEnabled;
    private TagOnEventListener tagOnEventListener;

    private TagOn() {
    }

    public static TagOn singleton() {
        if (instance == null) {
            throw new IllegalStateException(StringConstants.INIT_TAGON);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isLoggerEnabled() {
        return loggerEnabled;
    }

    public void setTagOnEventListener(TagOnEventListener tagOnEventListener) {
        this.tagOnEventListener = tagOnEventListener;
    }
}
