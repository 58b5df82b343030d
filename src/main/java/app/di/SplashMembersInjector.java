/*
 * Builds a complete SplashPresenter graph on every inject() and assigns it to a SplashActivity. A
 * SplashModel over the service factory and a cache feed the presenter. A LoginTransferModel is
 * then filled with four component-supplied objects and attached, and three more presenter fields
 * are set. The presenter is assigned only once it is fully wired, so a failed null check leaves
 * the activity's presenter untouched.
 */
package app.di;

import com.telbelix.vick.base.IBasePActivity;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.model.SplashModel;
import com.melritor.mvp.presenter.SplashPresenter;
import com.melritor.ui.activity.SplashActivity;

import app.cache2.Cache2;
import app.component.AppComponent;
import app.rx2.RetrofitServiceFactory;

public final class SplashMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;

    public SplashMembersInjector(
            ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // The cast checks for SplashActivity, but the reference is kept as IBasePActivity, whose
        // presenter field receives the result.
        IBasePActivity activity = (SplashActivity) instance;
        RetrofitServiceFactory modelServiceFactory = appComponent.appModule.serviceFactory();
        dagger.internal.Preconditions.checkNotNull(modelServiceFactory);
        SplashModel splashModel = new SplashModel(modelServiceFactory);
        AppComponent appModule = appComponent.appModule;
        Cache2<String, Object> cache = appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        SplashPresenter splashPresenter = new SplashPresenter(splashModel, cache);
        LoginTransferModel newLoginTransferModel = new LoginTransferModel();
        newLoginTransferModel.achieveManager = appComponent.viewModelFactoryBuilder.get();
        // serviceFactory() and cache() are called again rather than reusing the earlier results,
        // each with its own null check. Whether they return the same objects depends on the app
        // module.
        RetrofitServiceFactory retrofitServiceFactory = appModule.serviceFactory();
        dagger.internal.Preconditions.checkNotNull(retrofitServiceFactory);
        newLoginTransferModel.serviceHub = retrofitServiceFactory;
        newLoginTransferModel.taskHolder = appComponent.networkProvider.get();
        Cache2<String, Object> cache2 = appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache2);
        newLoginTransferModel.dataStore = cache2;
        // The transfer model is attached only after all four of its fields are set.
        splashPresenter.setTransferModel(newLoginTransferModel);
        splashPresenter.updateHelper = appComponent.bonusStoreProvider.get();
        splashPresenter.adLoader = appComponent.networkProvider.get();
        splashPresenter.disposable = appComponent.viewModelFactoryBuilder.get();
        activity.presenter = splashPresenter;
    }
}
