/*
 * View-based ad request bound to a record store, an ad unit id and two view groups, and always
 * using the shared TokenDecoder.
 */
package app.ads3;

import android.view.ViewGroup;

import ads.LoadRecordStore;
import ads.ViewAdRequest;

import java.lang.ref.WeakReference;

public final class ViewAdContainer extends ViewAdRequest {
    public final TokenDecoder strategy;

    public ViewAdContainer(LoadRecordStore store, String adUnitId, ViewGroup adContainer, ViewGroup loader) {
        super();
        TokenDecoder strategy = TokenDecoder.INSTANCE;
        this.store = store;
        this.adUnitId = adUnitId;
        // Weak references let both views be collected even while this request is still held.
        this.container = new WeakReference<>(adContainer);
        this.view = new WeakReference<>(loader);
        this.strategy = strategy;
    }
}
