package app.di;

import javax.inject.Provider;

/**
 * Supplies the injector factory of one screen: switchingId 0 for CategoryNavigationActivity, any other value for
 * CreateCompleteFragment.
 */
public final class CategoryNavigationProvider implements Provider {
  public final int switchingId;
  public final ApplicationComponent applicationComponent;

  public CategoryNavigationProvider(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  @Override
  public final Object get() {
    switch (switchingId) {
      case 0:
        return new NavigationActivityInjectorFactory(applicationComponent.self, 0);
      default:
        return new ActivityFactory2(applicationComponent.self, 0);
    }
  }
}
