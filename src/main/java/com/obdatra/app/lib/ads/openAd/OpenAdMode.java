package com.obdatra.app.lib.ads.openAd;

/**
 * Chooses whether the manager shows an open ad or an interstitial.
 */
public enum OpenAdMode {
	// uses open ads
	OPEN_AD,
	// uses interstitial ads
	INTERS_AD,
}
