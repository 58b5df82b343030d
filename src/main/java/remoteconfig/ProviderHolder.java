/*
 * Holds an analytics service provider and a map of extra string pairs from
 * CommonUtils.newSynchronizedMap, made fresh per holder.
 */
package remoteconfig;

import analytics.AnalyticsService;

import app.util2.CommonUtils;

import javax.inject.Provider;

import java.util.Map;

public final class ProviderHolder {
    public final Provider<AnalyticsService> provider;
    public final Map<String, String> extras = CommonUtils.newSynchronizedMap();

    public ProviderHolder(Provider<AnalyticsService> provider) {
        this.provider = provider;
    }
}
