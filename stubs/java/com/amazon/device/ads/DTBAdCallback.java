// Stand-in for Amazon Publisher Services (DTB/APS SDK, not served): the bid request callback.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse dtbAdResponse);
}
