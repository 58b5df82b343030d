/*
 * A Dagger factory that builds a new NewLoginTransferPresenter on each get call from the module's
 * model, then fills five fields from five providers after construction. Two of those fields are
 * AchieveState, taken from settingsProvider and userProvider, so which value lands where depends
 * only on constructor wiring.
 */
package app.flow;

import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.kt_presenter.NewLoginTransferPresenter;

import app.achievement.AchieveState;
import app.bootstrap.GuideDataLoader;
import app.cache2.Cache2;
import app.di2.LoginTransferModelFactory;
import app.rx2.RetrofitServiceFactory;

public final class NewLoginTransferPresenterProvider implements dagger.internal.Factory {
    public final javax.inject.Provider<AchieveState> settingsProvider;
    public final javax.inject.Provider<AchieveState> userProvider;
    public final javax.inject.Provider<GuideDataLoader> dataProvider;
    public final LoginTransferModelFactory module;
    public final javax.inject.Provider cacheProvider;
    public final javax.inject.Provider retrofitProvider;

    /**
     * Argument order differs from field order. The second javax.inject.Provider fills settingsProvider and the
     * third fills userProvider. Both are AchieveState, so a swap still compiles.
     */
    public NewLoginTransferPresenterProvider(LoginTransferModelFactory loginTransferModelFactory, javax.inject.Provider dataProvider, javax.inject.Provider dataProvider2, javax.inject.Provider instanceProvider, javax.inject.Provider instanceProvider2, javax.inject.Provider dataProvider3) {
        // Argument to field: second to dataProvider, third to settingsProvider, fourth to
        // cacheProvider, fifth to retrofitProvider and sixth to userProvider.
        this.module = loginTransferModelFactory;
        this.dataProvider = dataProvider;
        this.settingsProvider = dataProvider2;
        this.cacheProvider = instanceProvider;
        this.retrofitProvider = instanceProvider2;
        this.userProvider = dataProvider3;
    }

    @Override // dagger.internal.Factory
    public final Object get() {
        LoginTransferModel newLoginTransferModel = (LoginTransferModel) this.module.get();
        NewLoginTransferPresenter newLoginTransferPresenter = new NewLoginTransferPresenter(newLoginTransferModel);
        newLoginTransferPresenter.switchHelper = (GuideDataLoader) this.dataProvider.get();
        // dataUpdater and loginHelper are both cast to AchieveState, so swapped providers would
        // give no ClassCastException, only the other value.
        newLoginTransferPresenter.dataUpdater = (AchieveState) this.settingsProvider.get();
        newLoginTransferPresenter.dataCache = (Cache2) this.cacheProvider.get();
        newLoginTransferPresenter.apiService = (RetrofitServiceFactory) this.retrofitProvider.get();
        // Each provider is asked once per presenter, so the providers' scoping decides whether
        // presenters share these objects.
        newLoginTransferPresenter.loginHelper = (AchieveState) this.userProvider.get();
        return newLoginTransferPresenter;
    }

}
