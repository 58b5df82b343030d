package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for RankActivity, any other value for
 * CreateInProgressFragment.
 */
public final class RankProvider implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public RankProvider(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new SecondaryInjectorFactory(applicationComponent.self, 3);
      default:
        return new FragmentFactory2(applicationComponent.self, 0);
    }
  }
}
