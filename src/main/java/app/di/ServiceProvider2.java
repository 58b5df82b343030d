/*
 * Each get returns a newly built factory holding the component's self reference. Kind 0 gives a
 * ChallengeActivityInjectorFactory of kind 1; any other kind gives a
 * NavigationActivityInjectorFactory of kind 2. Nothing is reused.
 */
package app.di;

import app.di.NavigationActivityInjectorFactory;

import app.di.ChallengeActivityInjectorFactory;

import javax.inject.Provider;

public final class ServiceProvider2 implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ServiceProvider2(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ChallengeActivityInjectorFactory(component.self, 1); }
      default: {
        return new NavigationActivityInjectorFactory(component.self, 2); }
    }
  }
}
