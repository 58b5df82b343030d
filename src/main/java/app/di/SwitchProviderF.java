package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for NewColorMultiShareActivity, any other value for
 * VipPackageActivity.
 */
public final class SwitchProviderF implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderF(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new FragmentInjectorFactory(applicationComponent.self, 2);
      default:
        return new NavigationActivityInjectorFactory(applicationComponent.self, 3);
    }
  }
}
