/*
 * Text of one PC native ad in one language: headline, body and call to action, each starting
 * empty, not null, until its setter runs.
 */
package com.obdatra.app.lib.ads.pcNativeAd;

public class PCNativeAdDesc {

    public String lang = "";
    public String headline = "";
    public String body = "";
    public String callToAction = "";

    public PCNativeAdDesc() {
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
