/*
 * Dagger factory that builds a MinePresenter by field injection. Each get call creates a new
 * presenter and fills five fields, one from each provider, in constructor order. The third
 * provider must yield a Cache2 and the last two must yield RetrofitServiceFactory instances, or
 * the casts throw ClassCastException.
 */
package app.callbacks2;

import app.bootstrap.GuideDataLoader;
import app.achievement.AchieveState;
import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;

import com.melritor.mvp.presenter.MinePresenter;

public final class MinePresenterFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<GuideDataLoader> dataProvider;
    public final javax.inject.Provider<AchieveState> stateProvider;
    public final javax.inject.Provider state;
    public final javax.inject.Provider remoteDataSourceFactory;
    public final javax.inject.Provider networkClientFactory;

    public MinePresenterFactory(javax.inject.Provider dataProvider, javax.inject.Provider stateProvider, javax.inject.Provider state, javax.inject.Provider remoteDataSourceFactory, javax.inject.Provider networkClientFactory) { this.dataProvider = dataProvider; this.stateProvider = stateProvider; this.state = state; this.remoteDataSourceFactory = remoteDataSourceFactory; this.networkClientFactory = networkClientFactory; }

    /**
     * serviceFactory and serviceLocator come from two separate providers, so whether they share
     * one instance depends on how those providers are bound.
     */
    @Override
    public final Object get() { MinePresenter presenter = new MinePresenter(); presenter.switchHelper = dataProvider.get(); presenter.dataUpdater = stateProvider.get(); presenter.dataCache = (Cache2) state.get(); presenter.serviceFactory = (RetrofitServiceFactory) remoteDataSourceFactory.get(); presenter.serviceLocator = (RetrofitServiceFactory) networkClientFactory.get(); return presenter; }
}
