/*
 * Fills the fields of one of three activities, chosen by the id passed at construction, from
 * objects held by the application component. inject casts its argument to that activity's type, so
 * passing another type throws ClassCastException.
 */
package app.di;

import com.melritor.ui.activity.LimitBonusActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivity;
import com.melritor.ui.compose_activity.test.DebugActivity;

import dagger.android.AndroidInjector;

public final class ActivityInjector implements AndroidInjector {
  public ActivityInjector(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final void inject(Object arg) {
    // Ids 0 and 1 are matched exactly; every other value, including negatives, injects a
    // PremiumActivity.
    switch(switchingId) {
      case 0:
        /**
         * {@linkplain DebugActivity}
         */
        DebugActivity debugActivity = (DebugActivity) arg;
        debugActivity.viewModelFactory = applicationComponent.viewModelFactoryProvider.get();
        applicationComponent.lockFunctionProvider.get();
        break;
      case 1:
        /**
         * {@linkplain LimitBonusActivity}
         */
        LimitBonusActivity limitBonusActivity = (LimitBonusActivity) arg;
        // The presenter is taken straight from the app module, unlike the view model factory,
        // which is read through a provider.
        limitBonusActivity.presenter = applicationComponent.appModule.presenter();
        break;
      default:
        /**
         * {@linkplain PremiumActivity}
         */
        PremiumActivity premiumActivity = (PremiumActivity) arg;
        premiumActivity.viewModelFactory = applicationComponent.viewModelFactoryProvider.get();
        break;
    }
  }
}
