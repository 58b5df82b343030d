package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for PelsaTiaActivity, any other value for
 * NewCreateFragment.
 */
public final class SwitchProviderE implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderE(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new ActivityFactory2(applicationComponent.self, 2);
      default:
        return new ExploreTopInjectorFactory(applicationComponent.self, 1);
    }
  }
}
