// Stand-in for AppLovin MAX (applovin-sdk, not served): SDK settings; they are only held.
package com.applovin.sdk;

public final class AppLovinSdkSettings {

    private boolean muted;
    private boolean creativeDebuggerEnabled;
    private boolean verboseLogging;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        this.creativeDebuggerEnabled = enabled;
    }

    public void setVerboseLogging(boolean enabled) {
        this.verboseLogging = enabled;
    }
}
