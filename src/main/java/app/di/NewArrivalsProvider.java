package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for FAQActivity, any other value for
 * ExploreNewArrivalsActivity.
 */
public final class NewArrivalsProvider implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public NewArrivalsProvider(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new NavigationActivityInjectorFactory(applicationComponent.self, 1);
      default:
        return new FragmentInjectorFactory(applicationComponent.self, 1);
    }
  }
}
