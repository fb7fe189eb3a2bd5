// Stand-in for AppLovin MAX (applovin-sdk, not served): the configuration handed to the initialization listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
