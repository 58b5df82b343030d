/*
 * Dependency-injection provider. Each get() asks both injected providers again, so each result
 * holds whatever they hand out at that moment.
 */
package app.navigation;

import com.telbelix.vick.integration.AppActivityLifecycle;
import com.telbelix.vick.integration.AppBaseFragmentLifecycle;

import app.cache2.Cache2;

import javax.inject.Provider;


/**
 * Builds the activity lifecycle holder with its cache and fragment lifecycle.
 */
public final class IntegrationConfigFactory implements Provider {
    public final Provider<Cache2<String, Object>> cache;
    public final Provider lifecycle;

    public IntegrationConfigFactory(Provider cache, Provider lifecycle) {
        this.cache = cache;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object get() {
        AppActivityLifecycle builder = new AppActivityLifecycle();
        builder.cache = cache.get();
        // lifecycle is a raw provider, so its value is cast; any other type throws
        // ClassCastException.
        builder.fragmentLifecycle = (AppBaseFragmentLifecycle) lifecycle.get();
        return builder;
    }
}
