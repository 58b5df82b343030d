package app.di;

import app.achievement.AchieveState;
import app.bootstrap.GuideDataLoader;
import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.melritor.ui.activity.GlobalLoginActivity;
import app.callbacks2.GlobalLoginPresenterProvider;

public final class GlobalLoginInjector implements qp.a_2 {
   public final ApplicationComponent component;
   public final sp.f_2<GlobalLoginPresenter> presenterProvider;

   public GlobalLoginInjector(ApplicationComponent parent) {
      this.component = parent;
      sp.f_2<GuideDataLoader> guideDataLoaderProvider = parent.bonusStoreProvider;
      sp.f_2<AchieveState> achieveStateProvider = parent.viewModelFactoryBuilder;
      ApplicationComponent.CacheProvider cacheProvider = parent.appComponentProvider;
      ApplicationComponent.ServiceFactoryProvider deductionManager = parent.activityCallbacks;
      this.presenterProvider = sp.b_2.c(new GlobalLoginPresenterProvider(guideDataLoaderProvider, achieveStateProvider, cacheProvider, deductionManager, achieveStateProvider));
   }

   @Override
   public final void i(Object target) {
      GlobalLoginActivity activity = (GlobalLoginActivity)target;
      activity.presenter = (GlobalLoginPresenter)this.presenterProvider.get();
      ApplicationComponent parent = this.component;
      activity.userTaskManager = parent.networkProvider.get();
      activity.achieveState = parent.viewModelFactoryBuilder.get();
   }
}
