/*
 * Wraps the list from the injected provider in a new FaqAdapter on every get() call, passing 0 as
 * the adapter's first argument.
 */
package app.factory;

import com.melritor.adapter.FaqAdapter;

import java.util.List;

public final class FaqAdapterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;

    public FaqAdapterFactory(FaqModule module, javax.inject.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        List list = (List) this.provider.get();
        return new FaqAdapter(0, list);
    }
}
