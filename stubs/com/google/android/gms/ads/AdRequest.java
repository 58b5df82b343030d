// Stands in for play-services-ads (Google Mobile Ads): an ad request with its timeout and per-adapter extras.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final int httpTimeoutMillis;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        httpTimeoutMillis = builder.httpTimeoutMillis;
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    /** The extras added for an adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }

    public int getHttpTimeoutMillis() {
        return httpTimeoutMillis;
    }

    public static class Builder {
        int httpTimeoutMillis = 60000;
        String adString;
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        /** A bidding ad string to load; kept, not read here. */
        public Builder setAdString(String adString) {
            this.adString = adString;
            return this;
        }

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
