// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): the mediation network of a request.
package com.amazon.device.ads;

import com.amazon.aps.ads.model.ApsAdNetwork;

public class DTBAdNetworkInfo {

    private final String network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = String.valueOf(network);
    }

    public DTBAdNetworkInfo(ApsAdNetwork network) {
        this.network = String.valueOf(network);
    }

    public String getAdNetworkName() {
        return network;
    }
}
