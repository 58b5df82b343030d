package app.di;

import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.PreActivity;

import app.cache2.Cache2;
import dagger.android.AndroidInjector;

public final class DailyBonusInjector implements AndroidInjector {
  public DailyBonusInjector(Object applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final Object applicationComponent;

  @Override
  public void inject(Object arg) {
    switch (switchingId) {
      case 0: {
        injectDailyBonusActivity((DailyBonusActivity) arg);
        return;
      }
      default: {
        injectPreActivity((PreActivity) arg);
        return;
      }
    }
  }

  /**
   * {@linkplain DailyBonusActivity}
   */
  private void injectDailyBonusActivity(DailyBonusActivity arg) {
    ApplicationComponent component = (ApplicationComponent) applicationComponent;
    arg.presenter = component.appModule.presenter();
    arg.userTask = component.networkServiceProvider.get();
    Cache2<String, Object> extras = component.appModule.cache();
    dagger.internal.Preconditions.checkNotNull(extras);
    arg.cache = extras;
    arg.lockFunctionManager = component.providerLockFunctionManagerProvider.get();
  }

  /**
   * {@linkplain PreActivity}
   */
  private void injectPreActivity(PreActivity arg) {
    ApplicationComponent component = (ApplicationComponent) applicationComponent;
    arg.presenter = component.appModule.presenter();
  }
}
