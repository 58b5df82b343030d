package remoteconfig;

import analytics.AnalyticsService;

import app.util2.CommonUtils;

import inject.InstanceProvider;

import java.util.Map;

/**
 * Pairs the analytics provider with a map of string extras.
 */
public final class ProviderHolder {
    public final InstanceProvider<AnalyticsService> provider;
    public final Map<String, String> extras = CommonUtils.newSynchronizedMap();

    public ProviderHolder(InstanceProvider<AnalyticsService> provider) {
        this.provider = provider;
    }
}
