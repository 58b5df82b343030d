package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for ChallengeMonthListActivity, any other value for
 * CreateCanvasFragment.
 */
public final class SwitchProviderA implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderA(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new MonthListPostSelectFactory(applicationComponent.self, 0);
      default:
        return new FragmentFactory(applicationComponent.self, 0);
    }
  }
}
