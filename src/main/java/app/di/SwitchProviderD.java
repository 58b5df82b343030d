package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for PixelActivity, any other value for
 * VipCategoryFragment.
 */
public final class SwitchProviderD implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderD(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new FragmentFactory2(applicationComponent.self, 2);
      default:
        return new ExploreTopInjectorFactory(applicationComponent.self, 2);
    }
  }
}
