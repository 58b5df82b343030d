/*
 * Each get creates a factory from the component's self reference. Kind 0 gives a
 * SplashActivityInjectorFactory; any other kind gives a FragmentFactory2 of kind 1, whose injector
 * fills the language screen.
 */
package app.di;

import app.di.SplashActivityInjectorFactory;

import javax.inject.Provider;

public final class ObjectProvider implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ObjectProvider(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new SplashActivityInjectorFactory(component.self); }
      default: {
        return new FragmentFactory2(component.self, 1); }
    }
  }
}
