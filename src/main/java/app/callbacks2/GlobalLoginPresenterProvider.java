/*
 * Dagger factory that builds a GlobalLoginPresenter through field injection: each get() creates a
 * new presenter and fills five fields from the stored providers. The mapping goes by position, not
 * by name. userRepoProvider fills switchHelper, dataRepoProvider fills dataUpdater,
 * loginApiProvider fills dataCache, tokenStoreProvider fills apiService and settingsProvider fills
 * loginHelper.
 */
package app.callbacks2;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import app.achievement.AchieveState;
import app.bootstrap.GuideDataLoader;

import com.melritor.mvp.presenter.GlobalLoginPresenter;

public final class GlobalLoginPresenterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AchieveState> dataRepoProvider;
    public final javax.inject.Provider loginApiProvider;
    public final javax.inject.Provider<AchieveState> settingsProvider;
    public final javax.inject.Provider tokenStoreProvider;
    public final javax.inject.Provider<GuideDataLoader> userRepoProvider;

    /**
     * The order of the arguments fixes which provider feeds which presenter field, so generated
     * callers must pass them in exactly this order.
     */
    public GlobalLoginPresenterProvider(javax.inject.Provider userRepoProvider, javax.inject.Provider dataRepoProvider, javax.inject.Provider loginApiProvider, javax.inject.Provider tokenStoreProvider, javax.inject.Provider settingsProvider) {
        this.userRepoProvider = userRepoProvider;
        this.dataRepoProvider = dataRepoProvider;
        this.loginApiProvider = loginApiProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        GlobalLoginPresenter presenter = new GlobalLoginPresenter();
        presenter.switchHelper = this.userRepoProvider.get();
        presenter.dataUpdater = this.dataRepoProvider.get();
        // These two providers are raw types. A binding that yields any other type fails with a
        // ClassCastException here, when get() runs, and not at construction.
        presenter.dataCache = (Cache2) this.loginApiProvider.get();
        presenter.apiService = (RetrofitServiceFactory) this.tokenStoreProvider.get();
        presenter.loginHelper = this.settingsProvider.get();
        return presenter;
    }
}
