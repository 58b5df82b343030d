package com.obdatra.app.lib.ads.openAd;

/**
 * 用于控制切换到前台时监听
 * <p>
 * 自定义前后台广告时机需要自己覆写 {@link AppOpenAdInitConfig#getOnAppOpenAdControlShowListener()}
 */
public interface OnAppOpenAdControlShowListener {
}
