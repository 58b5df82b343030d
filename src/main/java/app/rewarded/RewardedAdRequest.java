package app.rewarded;

import ads.AdRequestBase;
import ads.LoadRecordStore;

/**
 * The rewarded ad unit of the ad config, and whether a new ad loads by itself.
 */
public final class RewardedAdRequest extends AdRequestBase {
    public boolean autoLoad;

    public void setAdUnit(LoadRecordStore adUnit) {
        store = adUnit;
        adUnitId = adUnit.getAdUnitId();
    }

    public void enableAutoLoad() {
        autoLoad = true;
    }
}
