/*
 * Two fixed price tables, DEFAULT and HIGH, each holding eight rising ints starting at 0.
 */
package com.obdatra.app.lib.ads.interstitial;

public enum DefaultPrices {
	DEFAULT (new int[] {0, 13,  30, 45, 55, 62, 74, 89}),
    HIGH (new int[] {0, 13,  24, 45, 58, 74, 89, 100}),
    ;
	
	public final int[] prices;
	
	DefaultPrices(int[] prices){
		this.prices = prices;
	}
}
