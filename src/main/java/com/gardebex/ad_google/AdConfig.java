/*
 * Static AdIds constants that other code reads by name; each is built once when the class loads
 * and is never reassigned.
 */
package com.gardebex.ad_google;

import com.obdatra.app.lib.ads.AdIds;

public class AdConfig {
    public static final AdIds Nopix_inter_B_ENTER = new AdIds("");
    public static final AdIds Nopix_OpenAd_B_Switch = new AdIds("");
    public static final AdIds Nopix_OpenAd_B_Enter = new AdIds("");
    public static final AdIds Nopix_inter_B_Other = new AdIds("");

    public static final AdIds Nopix_411_Adaptive_B_All = new AdIds("");

    //reward
    public static final AdIds NopixNew_Reward_B_all = new AdIds("");
}
