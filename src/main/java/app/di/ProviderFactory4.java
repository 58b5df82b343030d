/*
 * Each get builds a new factory around the component's self reference: an ActivityInjectorFactory
 * of kind 0 when kind is 0, otherwise a ComponentFactory of kind 1.
 */
package app.di;

import app.di.ComponentFactory;

import app.di.ActivityInjectorFactory;

import javax.inject.Provider;

public final class ProviderFactory4 implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ProviderFactory4(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ActivityInjectorFactory(component.self, 0); }
      default: {
        return new ComponentFactory(component.self, 1); }
    }
  }
}
