package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the Pangle (穿山甲) ad SDK's TTAdConfig: no ad SDK is present here, this only
 * carries the settings data string that the app hands to TTAdSdk.updateAdConfig.
 */
public class TTAdConfig {
    /** The settings as a JSON array string, e.g. [{"name":"personal_ads_type","value":1}]. */
    private final String data;

    private TTAdConfig(Builder builder) {
        this.data = builder.data;
    }

    public static class Builder {
        private String data;

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
