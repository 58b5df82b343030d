/*
 * Creates a new factory on each get from the component's self reference. Kind 0 yields an
 * ActivityInjectorFactoryG of kind 2; any other kind yields a ChallengeActivityInjectorFactory of
 * kind 2.
 */
package app.di;

import app.di.ChallengeActivityInjectorFactory;

import app.di.ActivityInjectorFactoryG;

import javax.inject.Provider;

public final class ProviderFactory2 implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ProviderFactory2(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ActivityInjectorFactoryG(component.self, 2); }
      default: {
        return new ChallengeActivityInjectorFactory(component.self, 2); }
    }
  }
}
