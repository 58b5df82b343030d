/*
 * Dagger factory for MainModel. Each get() call takes a RetrofitServiceFactory from the injected
 * provider and builds a new MainModel around it, so instances are never shared.
 */
package app.rx;

import com.melritor.mvp.model.MainModel;

import app.rx2.RetrofitServiceFactory;

public final class MainModelProvider implements dagger.internal.Factory {
    public final javax.inject.Provider modelProvider;

    public MainModelProvider(javax.inject.Provider instanceProvider) {
        this.modelProvider = instanceProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        RetrofitServiceFactory repositoryManager = (RetrofitServiceFactory) this.modelProvider.get();
        return new MainModel(repositoryManager);
    }
}
