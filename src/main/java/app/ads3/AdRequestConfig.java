package app.ads3;

import ads.AdPool;

import java.util.Arrays;

/**
 * Pool of typed requests. Items start empty and are added only through addItems.
 */
public final class AdRequestConfig extends AdPool<TypedRequest> {
    public boolean enabled = true;

    @Override
    public final long getCacheDuration() {
        // 3,000,000 ms is 50 minutes.
        return 3000000L;
    }

    public AdRequestConfig() {
        items.clear();
    }

    public final void addItems(TypedRequest... items) {
        this.items.addAll(Arrays.asList(items));
    }

    public final void disable() {
        enabled = false;
    }

    public final void setLongTimeout() {
        // 15,000 ms is 15 seconds.
        timeoutMs = 15000L;
    }
}
