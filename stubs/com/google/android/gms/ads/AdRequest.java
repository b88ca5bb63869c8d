// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * Drops the id, which the real builder keeps.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
