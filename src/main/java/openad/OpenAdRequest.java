package openad;

import ads.AdRequestBase;
import ads.LoadRecordStore;

/**
 * The entry ad unit of the ad config and its kind: 1 an interstitial unit, 2 an app-open unit.
 */
public final class OpenAdRequest extends AdRequestBase {
    public int adType;

    public void setAdUnit(LoadRecordStore adUnit, int adType) {
        store = adUnit;
        adUnitId = adUnit.getAdUnitId();
        this.adType = adType;
    }
}
