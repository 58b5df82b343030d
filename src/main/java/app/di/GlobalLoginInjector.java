/*
 * Wires a GlobalLoginActivity. The constructor gathers four parent-component providers into one
 * DoubleCheck-scoped presenter provider. inject() assigns that presenter and two further values
 * that it takes from the parent on every call.
 */
package app.di;

import app.achievement.AchieveState;
import app.bootstrap.GuideDataLoader;
import com.melritor.mvp.presenter.GlobalLoginPresenter;
import com.melritor.ui.activity.GlobalLoginActivity;
import app.callbacks2.GlobalLoginPresenterProvider;

public final class GlobalLoginInjector implements dagger.android.AndroidInjector {
   public final ApplicationComponent component;
   public final javax.inject.Provider<GlobalLoginPresenter> presenterProvider;

   public GlobalLoginInjector(ApplicationComponent parent) {
      this.component = parent;
      javax.inject.Provider<GuideDataLoader> guideDataLoaderProvider = parent.bonusStoreProvider;
      javax.inject.Provider<AchieveState> achieveStateProvider = parent.viewModelFactoryBuilder;
      ApplicationComponent.CacheProvider cacheProvider = parent.appComponentProvider;
      ApplicationComponent.ServiceFactoryProvider deductionManager = parent.activityCallbacks;
      // The achievement-state provider is passed twice, as the second and fifth arguments. The
      // order must match the GlobalLoginPresenterProvider constructor, and the presenter is built
      // lazily on the first inject().
      this.presenterProvider = dagger.internal.DoubleCheck.provider(new GlobalLoginPresenterProvider(guideDataLoaderProvider, achieveStateProvider, cacheProvider, deductionManager, achieveStateProvider));
   }

   @Override
   public final void inject(Object target) {
      GlobalLoginActivity activity = (GlobalLoginActivity)target;
      activity.presenter = (GlobalLoginPresenter)this.presenterProvider.get();
      ApplicationComponent parent = this.component;
      // These two values are not cached by this injector; the parent's providers decide whether
      // they are shared.
      activity.taskHolder = parent.networkProvider.get();
      activity.eventHelper = parent.viewModelFactoryBuilder.get();
   }
}
