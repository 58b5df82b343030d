/*
 * Holds one promo item: its media, icon and click URLs, a utm string, an isGpApp flag and a
 * PCNativeAdDesc of text fields, exposed through the NativeAd2 interface. It has no video
 * controller, media content, media view or extra object, so those getters return null.
 * ConfigLoader reads adMediaUrl and iconUrl from these objects to decide what to preload.
 */
package ad.promo;

import app.di.DelegatingBuilder;
import com.obdatra.app.lib.ads.pcNativeAd.PCNativeAdDesc;
import app.ui.NativeMediaHolder;

import format.StringFormat;

import nativead.NativeAd2;
import nativead.VideoController;

public final class NativeAdInfo implements NativeAd2 {
    public boolean isGpApp;

    public String adMediaUrl;

    public String iconUrl;

    public String clickUrl;

    public String utm;

    public boolean unused;

    public final PCNativeAdDesc desc;

    public NativeAdInfo() {
        // The desc text fields start as empty strings rather than null, so they can be read or
        // joined before anything fills them.
        PCNativeAdDesc obj = new PCNativeAdDesc();
        obj.lang = "";
        obj.headline = "";
        obj.body = "";
        obj.callToAction = "";
        desc = obj;
    }

    @Override
    public final VideoController getVideoController() {
        return null;
    }

    @Override
    public final DelegatingBuilder getMediaContent() {
        return null;
    }

    @Override
    public final NativeMediaHolder getMediaView() {
        return null;
    }

    @Override
    public final Object getExtra() {
        return null;
    }

    @Override
    public final void onAdReady() {
    }

    @Override
    public final String toString() {
        return "PCNativeAdInfoEntity{isGPApp=" + isGpApp + ", adMediaUrl='" + adMediaUrl + "', iconUrl='" + iconUrl + "', clickUrl='" + clickUrl + "', utm='" + utm + "', desc=" + desc + '}';
    }

    @Override
    public final void setFullScreenCallback(StringFormat stringFormat) {
        throw null;
    }
}
