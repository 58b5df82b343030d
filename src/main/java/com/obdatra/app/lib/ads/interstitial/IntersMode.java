/*
 * Four modes for selecting interstitial behaviour.
 */
package com.obdatra.app.lib.ads.interstitial;

public enum IntersMode {
	ONLY_3LAYERS,
	ONLY_AUTO,
	AB_TEST,
	BY_PERCENT,
}
