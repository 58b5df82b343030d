/*
 * Produces one of two injector factories, chosen by the construction id, each bound to the
 * component's self reference and created anew on each get().
 */
package app.di;

import app.di.FragmentInjectorFactory;

import javax.inject.Provider;

public final class LazyProvider implements Provider {
  public LazyProvider(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final Object get() {
    switch(switchingId) {
      case 0:
      // Id 0 makes ActivityFactory3 build BonusDetailActivity injectors.
      ActivityFactory3 activityFactory = new ActivityFactory3(applicationComponent.self, 0);
      return activityFactory;
      default:
      FragmentInjectorFactory factory = new FragmentInjectorFactory(applicationComponent.self, 0);
      return factory;
    }
  }
}
