// Stand-in for Google Mobile Ads (not served here): the global request settings (test device ids).
package com.google.android.gms.ads;

import java.util.List;

/**
 * The stand-in serves test ads to every device, so the test device ids are not kept.
 */
public class RequestConfiguration {

    private RequestConfiguration() {
    }

    public static class Builder {

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
