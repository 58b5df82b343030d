package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for ChallengeDetailActivity, any other value for
 * MysteryFragment.
 */
public final class SwitchProviderB implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderB(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new ChallengeActivityInjectorFactory(applicationComponent.self, 0);
      default:
        return new FragmentSubcomponentFactory(applicationComponent.self, 2);
    }
  }
}
