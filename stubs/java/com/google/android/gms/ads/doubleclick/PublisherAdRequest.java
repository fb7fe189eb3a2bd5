// Stand-in for Google Mobile Ads (play-services-ads, not served): the old DoubleClick request (removed from the SDK in v20, still used by the older screens).
package com.google.android.gms.ads.doubleclick;

import java.util.HashMap;
import java.util.Map;

public final class PublisherAdRequest {

    private final Map<String, Object> values;

    private PublisherAdRequest(Map<String, Object> values) {
        this.values = values;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            values.put("targeting:" + key, value);
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(new HashMap<>(values));
        }
    }
}
