package com.bytedance.sdk.openadsdk;

/**
 * Plain stand-in for the Pangle (穿山甲) ad SDK entry point: it shows no ads, it only keeps the
 * latest configuration the app passes in.
 */
public class TTAdSdk {
    private static TTAdConfig adConfig;

    /**
     * Keeps the new configuration (the real SDK applies it to later ad requests).
     */
    public static void updateAdConfig(TTAdConfig config) {
        adConfig = config;
    }
}
