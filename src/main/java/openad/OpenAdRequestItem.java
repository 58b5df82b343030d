package openad;

import ads.AdRequestState;
import ads.LoadRecordStore;

/**
 * A load/show request for the app-open ad unit of a store; such requests get no connectivity
 * retry in ads.AdLoader.
 */
public final class OpenAdRequestItem extends AdRequestState {

    public OpenAdRequestItem(LoadRecordStore store, boolean shown) {
        this.store = store;
        adUnitId = store.getAdUnitId();
        this.shown = shown;
    }
}
