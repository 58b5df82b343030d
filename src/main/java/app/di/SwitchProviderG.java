package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for MessageNoticeActivity, any other value for
 * ExploreTopActivity.
 */
public final class SwitchProviderG implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public SwitchProviderG(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new ActivityInjectorFactoryE(applicationComponent.self, 2);
      default:
        return new ExploreTopInjectorFactory(applicationComponent.self, 0);
    }
  }
}
