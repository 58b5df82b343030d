package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for DailyBonusActivity, any other value for
 * NewTownFragment.
 */
public final class DailyBonusProvider implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public DailyBonusProvider(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new ComponentFactory(applicationComponent.self, 0);
      default:
        return new TownFragmentFactory(applicationComponent.self);
    }
  }
}
