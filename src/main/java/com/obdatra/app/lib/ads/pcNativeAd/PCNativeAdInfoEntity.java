/*
 * One PC native ad entry: media, icon and click URLs, a utm value, a flag named gpApp, and its
 * text in a nested description. The URL and utm fields start null, while desc starts as a fresh
 * empty description.
 */
package com.obdatra.app.lib.ads.pcNativeAd;

import com.obdatra.app.lib.ads.StringDecoder;

public class PCNativeAdInfoEntity {

    public boolean gpApp;
    public String adMediaUrl;
    public String iconUrl;
    public String clickUrl;
    public String utm;
    public PCNativeAdDesc desc = new PCNativeAdDesc();

    public PCNativeAdInfoEntity() {
    }


    @Override
    public String toString() {
        // Joins labels built by StringDecoder with each field; the URL and utm values are closed
        // with a quote and the whole ends with a brace, while desc is appended as its default
        // object string, since PCNativeAdDesc has no toString of its own.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + gpApp
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adMediaUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + iconUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + clickUrl + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + utm + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc
                + "}";
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public PCNativeAdDesc getDesc() {
        return desc;
    }

    public void setAdMediaUrl(String adMediaUrl) {
        this.adMediaUrl = adMediaUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setGPApp(boolean gpApp) {
        this.gpApp = gpApp;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUtm(String utm) {
        this.utm = utm;
    }
}
