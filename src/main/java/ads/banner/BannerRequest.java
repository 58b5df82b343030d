/*
 * Carries the LoadRecordStore and TokenDecoder for a banner load. fetchAd builds one from any
 * TypedRequest, and getDecoder returns the decoder kept in params.
 */
package ads.banner;

import app.ads3.TokenDecoder;
import app.ads3.TypedRequest;

import ads.LoadRecordStore;

public final class BannerRequest extends TypedRequest {
    public final TokenDecoder params;

    public BannerRequest(LoadRecordStore loadRecordStore, TokenDecoder tokenDecoder) {
        super(loadRecordStore, tokenDecoder);
        store = loadRecordStore;
        this.params = tokenDecoder;
    }

    @Override
    public final TokenDecoder getDecoder() {
        return this.params;
    }
}
