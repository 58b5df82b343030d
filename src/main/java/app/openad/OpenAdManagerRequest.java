package app.openad;

import ads.AdRequestBase;
import ads.LoadRecordStore;

/**
 * The app-open ad unit shown when the app comes back to the front, and whether a new ad loads by itself.
 */
public final class OpenAdManagerRequest extends AdRequestBase {
    public boolean autoLoad;

    public void setAdUnit(LoadRecordStore adUnit) {
        store = adUnit;
        adUnitId = adUnit.getAdUnitId();
    }

    public void enableAutoLoad() {
        autoLoad = true;
    }
}
