/*
 * Serves two unrelated objects, chosen by the constructor used. The DateRewardUtils constructor
 * sets kind 0, and get() then returns a two-column GridLayoutManager for the provided Application.
 * The CacheProvider constructor sets kind 1, and get() then returns an AnalyticsCache whose cache
 * field is filled from that provider.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import analytics.AnalyticsCache;

import app.cache2.Cache2;
import app.di.ApplicationComponent;

import reward.achieve.DateRewardUtils;

public final class ConfigProviderFactory implements dagger.internal.Factory {
    public final javax.inject.Provider provider;
    // Selects which object get() builds.
    public final int kind;

    public ConfigProviderFactory(DateRewardUtils dateRewardUtils, javax.inject.Provider daggerDataTransfer) {
        this.kind = 0;
        this.provider = daggerDataTransfer;
    }

    public ConfigProviderFactory(ApplicationComponent.CacheProvider daggerDataTransfer) {
        this.kind = 1;
        this.provider = daggerDataTransfer;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the cache branch, which casts provider to CacheProvider;
        // only the second constructor stores one there.
        switch (this.kind) {
            case 0:
            {
                Application context = (Application) this.provider.get();
                return new GridLayoutManager(context, 2);
            }
            default:
            {
                AnalyticsCache decorator = new AnalyticsCache();
                Cache2 cache = (Cache2) ((ApplicationComponent.CacheProvider) this.provider).get();
                // The cache is assigned after construction, so the AnalyticsCache has no cache
                // until this line runs.
                decorator.cache = cache;
                return decorator;

            }
        }
    }
}
