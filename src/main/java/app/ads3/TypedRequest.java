/*
 * Ad item that stores its load record store and carries a TokenDecoder, the shared INSTANCE unless
 * one is passed in.
 */
package app.ads3;

import ads.AdItem;
import ads.LoadRecordStore;

public class TypedRequest extends AdItem<Object> {
    public final TokenDecoder decoder;

    public TypedRequest(LoadRecordStore store) {
        this(store, TokenDecoder.INSTANCE);
    }

    public TokenDecoder getDecoder() {
        return decoder;
    }

    public TypedRequest(LoadRecordStore store, TokenDecoder decoder) {
        this.store2 = store;
        this.decoder = decoder;
    }
}
