/*
 * Supplies one of two injector factories, picked by the id given at construction and bound to the
 * component's self reference.
 */
package app.di;

import app.di.SecondaryInjectorFactory;

import javax.inject.Provider;

public final class ColorProvider implements Provider {
  public ColorProvider(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final Object get() {
    switch(switchingId) {
      case 0:
      SecondaryInjectorFactory factory = new SecondaryInjectorFactory(applicationComponent.self, 2);
      return factory;
      default:
      FragmentSubcomponentFactory fragmentFactory = new FragmentSubcomponentFactory(applicationComponent.self, 1);
      return fragmentFactory;
    }
  }
}
