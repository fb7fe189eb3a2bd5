// Stand-in for Google Mobile Ads (play-services-ads, not served): an ad request; it only holds what its builder was given.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    protected final Map<String, Object> values;

    protected AdRequest(Map<String, Object> values) {
        this.values = values;
    }

    public String getContentUrl() {
        return (String) values.get("contentUrl");
    }

    public static class Builder {
        protected final Map<String, Object> values = new HashMap<>();

        public Builder setRequestAgent(String requestAgent) {
            values.put("requestAgent", requestAgent);
            return this;
        }

        public Builder setAdString(String adString) {
            values.put("adString", adString);
            return this;
        }

        /**
         * The real SDK rejects a null, empty or over-512-character content URL; this stub stores
         * any value.
         */
        public Builder setContentUrl(String contentUrl) {
            values.put("contentUrl", contentUrl);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            values.put(adapterClass.getName(), networkExtras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(new HashMap<>(values));
        }
    }
}
