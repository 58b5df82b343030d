package app.flow;

import com.melritor.mvp.kt_presenter.MainPresenter;
import com.melritor.mvp.model.MainModel;

import app.achievement.AchieveState;
import app.cache2.Cache2;
import app.rx.MainModelProvider;
import app.rx2.RetrofitServiceFactory;

public final class MainPresenterProvider implements sp.c {
    public final MainModelProvider module;
    public final sp.f_2 cacheProvider;
    public final sp.f_2 retrofitProvider;
    public final aq.a_2<AchieveState> userProvider;

    public MainPresenterProvider(MainModelProvider mainModelProvider, sp.f_2 instanceProvider, sp.f_2 instanceProvider2, aq.a_2 dataProvider) {
        this.module = mainModelProvider;
        this.cacheProvider = instanceProvider;
        this.retrofitProvider = instanceProvider2;
        this.userProvider = dataProvider;
    }

    @Override // sp.c
    public final Object get() {
        MainModel mainModel = (MainModel) this.module.get();
        MainPresenter mainPresenter = new MainPresenter(mainModel);
        mainPresenter.dataCache = (Cache2) this.cacheProvider.get();
        mainPresenter.networkClient = (RetrofitServiceFactory) this.retrofitProvider.get();
        mainPresenter.usageTracker = (AchieveState) this.userProvider.get();
        return mainPresenter;
    }

}
