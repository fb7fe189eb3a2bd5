// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): mediation networks.
package com.amazon.device.ads;

public enum DTBAdNetwork {
    MAX, GOOGLE_AD_MANAGER, ADMOB, OTHER
}
