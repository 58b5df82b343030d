package app.callbacks2;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import app.achievement.AchieveState;
import app.bootstrap.GuideDataLoader;

import com.melritor.mvp.presenter.GlobalLoginPresenter;

/**
 * Each get() builds a new presenter and fills its fields from the providers at call time.
 */
public final class GlobalLoginPresenterProvider implements dagger.internal.Factory {
    public final aq.a_2<AchieveState> dataRepoProvider;
    public final javax.inject.Provider loginApiProvider;
    public final aq.a_2<AchieveState> settingsProvider;
    public final javax.inject.Provider tokenStoreProvider;
    public final aq.a_2<GuideDataLoader> userRepoProvider;

    public GlobalLoginPresenterProvider(aq.a_2 userRepoProvider, aq.a_2 dataRepoProvider, javax.inject.Provider loginApiProvider, javax.inject.Provider tokenStoreProvider, aq.a_2 settingsProvider) {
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
        // Go by the casts, not the field names: loginApiProvider supplies the cache, and
        // tokenStoreProvider supplies the service factory.
        presenter.dataCache = (Cache2) this.loginApiProvider.get();
        presenter.apiService = (RetrofitServiceFactory) this.tokenStoreProvider.get();
        presenter.loginHelper = this.settingsProvider.get();
        return presenter;
    }
}
