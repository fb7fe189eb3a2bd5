// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): mediation networks of the APS API.
package com.amazon.aps.ads.model;

public enum ApsAdNetwork {
    MAX, GOOGLE_AD_MANAGER, ADMOB, OTHER
}
