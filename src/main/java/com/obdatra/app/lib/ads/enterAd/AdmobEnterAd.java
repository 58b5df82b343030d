/*
 * Wraps an EnterAd in the shared BaseAd container so it can pass through the generic load
 * callbacks.
 */
package com.obdatra.app.lib.ads.enterAd;

import com.obdatra.app.lib.ads.base.BaseAd;

public class AdmobEnterAd extends BaseAd<EnterAd> {
    public AdmobEnterAd(EnterAd enterAd) {
        super(enterAd);
    }
}
