/*
 * Arguments for an interstitial show, passed on to DialogAdRequest. The two-argument form has no
 * dialog, style 0 and both flags true, so showAdWithListener shows it at once.
 */
package ads5;

import android.app.Dialog;

import ads.DialogAdRequest;
import ads.LoadRecordStore;

/**
 * 插页广告请求参数。
 */
public final class InterstitialRequest extends DialogAdRequest {

    public InterstitialRequest(LoadRecordStore currentId, String adUnitId) {
        super(currentId, adUnitId, null, 0, true, true);
    }

    public InterstitialRequest(LoadRecordStore store, String adUnitId, Dialog dialog, int style, boolean cancelable, boolean fullscreen) {
        super(store, adUnitId, dialog, style, cancelable, fullscreen);
    }

}
