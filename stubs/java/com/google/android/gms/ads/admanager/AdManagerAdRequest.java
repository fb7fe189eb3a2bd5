// Stand-in for Google Mobile Ads (play-services-ads, not served): an Ad Manager request, holding its custom targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest(Map<String, Object> values) {
        super(values);
    }

    public static final class Builder extends AdRequest.Builder {

        public Builder addCustomTargeting(String key, String value) {
            values.put("targeting:" + key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> value) {
            values.put("targeting:" + key, value);
            return this;
        }

        @Override
        public Builder setRequestAgent(String requestAgent) {
            super.setRequestAgent(requestAgent);
            return this;
        }

        @Override
        public Builder setAdString(String adString) {
            super.setAdString(adString);
            return this;
        }

        @Override
        public Builder setContentUrl(String contentUrl) {
            // Likewise no content URL check runs here, unlike the real Ad Manager builder.
            super.setContentUrl(contentUrl);
            return this;
        }

        @Override
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            super.addNetworkExtrasBundle(adapterClass, networkExtras);
            return this;
        }

        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(new HashMap<>(values));
        }
    }
}
