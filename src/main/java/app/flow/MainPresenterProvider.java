/*
 * A Dagger factory that builds a new MainPresenter on each get call from the module's MainModel,
 * then fills its cache, network and AchieveState fields from three providers.
 */
package app.flow;

import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.model.MainModel;

import app.achievement.AchieveState;
import app.cache2.Cache2;
import app.rx.MainModelProvider;
import app.rx2.RetrofitServiceFactory;

public final class MainPresenterProvider implements dagger.internal.Factory {
    public final MainModelProvider module;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider retrofitProvider;
    public final javax.inject.Provider<AchieveState> userProvider;

    public MainPresenterProvider(MainModelProvider mainModelProvider, javax.inject.Provider instanceProvider, javax.inject.Provider instanceProvider2, javax.inject.Provider dataProvider) {
        this.module = mainModelProvider;
        this.cacheProvider = instanceProvider;
        this.retrofitProvider = instanceProvider2;
        this.userProvider = dataProvider;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        MainModel mainModel = (MainModel) this.module.get();
        MainPresenter mainPresenter = new MainPresenter(mainModel);
        // These fields are assigned after the constructor returns, so the constructor cannot rely
        // on them. Each provider is asked once per presenter, and the cast fails if a provider
        // yields another type.
        mainPresenter.dataCache = (Cache2) this.cacheProvider.get();
        mainPresenter.networkClient = (RetrofitServiceFactory) this.retrofitProvider.get();
        mainPresenter.usageTracker = (AchieveState) this.userProvider.get();
        return mainPresenter;
    }

}
