// Stands in for the TikTok open SDK (com.bytedance.sdk.open.tiktok): the app's client key.
package com.bytedance.sdk.open.tiktok;

public class TikTokOpenConfig {
    public final String clientKey;

    public TikTokOpenConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
