// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): MRAID policies.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    NONE, DFP, CUSTOM
}
