/*
 * Pool of typed ad requests with switches for enabling, adaptive sizing and auto loading, a fixed
 * cache duration and an optional longer timeout.
 */
package app.ads3;

import ads.AdPool;
import ads.LoadRecordStore;

import java.util.Arrays;

public final class AdRequestConfig extends AdPool<TypedRequest> {
    public boolean enabled = true;

    @Override
    public final long getCacheDuration() {
        return 3000000L;
    }

    /**
     * Clears the inherited list so that a new config starts with no requests.
     */
    public AdRequestConfig() {
        items.clear();
    }

    public final void addItems(TypedRequest... items) {
        this.items.addAll(Arrays.asList(items));
    }

    /**
     * The record store of the first banner source; AdSdkHolder resets its fail count.
     */
    public LoadRecordStore store;
    public boolean adaptive;
    public boolean autoLoad;

    /**
     * The store is taken from a source only while it is still null, so the first source with a
     * non-null store keeps it.
     */
    public final void addSource(TypedRequest source) {
        items.add(source);
        if (store == null) store = source.store2;
    }

    public final void enableAdaptive() {
        adaptive = true;
    }

    public final void enableAutoLoad() {
        autoLoad = true;
    }

    public final void disable() {
        enabled = false;
    }

    /**
     * Raises the inherited timeoutMs to 15 seconds.
     */
    public final void setLongTimeout() {
        timeoutMs = 15000L;
    }
}
