/*
 * On every get, kind 0 gives a fresh ActivityInjectorFactoryG of kind 0 and other kinds give a
 * fresh ScreenInjectorFactory of kind 0. Each holds the component's self reference.
 */
package app.di;

import app.di.ActivityInjectorFactoryG;

import app.di.ScreenInjectorFactory;

import javax.inject.Provider;

public final class ProviderFactory3 implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ProviderFactory3(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ActivityInjectorFactoryG(component.self, 0); }
      default: {
        return new ScreenInjectorFactory(component.self, 0); }
    }
  }
}
