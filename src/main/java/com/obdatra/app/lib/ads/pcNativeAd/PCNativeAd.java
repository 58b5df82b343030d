/*
 * Wraps a list of PC native ad entries as one base ad.
 */
package com.obdatra.app.lib.ads.pcNativeAd;

import com.obdatra.app.lib.ads.base.BaseAd;

import java.util.List;

public class PCNativeAd extends BaseAd<List<PCNativeAdInfoEntity>> {
    public PCNativeAd(List<PCNativeAdInfoEntity> baseAd) {
        super(baseAd);
    }
}
