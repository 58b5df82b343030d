package interstitial;

import ads.CheckedRequest;
import ads.LoadRecordStore;

/**
 * One interstitial load of a record store; checked makes the load start anew even when an ad is
 * cached.
 */
public final class InterstitialLoadRequest extends CheckedRequest {
    public final LoadRecordStore record;

    public InterstitialLoadRequest(LoadRecordStore record, boolean checked) {
        super(record, checked);
        this.record = record;
    }
}
