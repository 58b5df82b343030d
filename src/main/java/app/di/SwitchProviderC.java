package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for PreActivity, any other value for
 * AllFragment.
 */
public final class SwitchProviderC implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderC(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new ComponentFactory(applicationComponent.self, 2);
      default:
        return new FragmentSubcomponentFactory(applicationComponent.self, 0);
    }
  }
}
