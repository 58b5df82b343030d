/*
 * Builds a new factory on each get over the component's self reference: an
 * ActivityInjectorFactoryE of kind 3 when kind is 0, otherwise an ActivityInjectorFactory of kind
 * 3.
 */
package app.di;

import app.di.ActivityInjectorFactoryE;

import app.di.ActivityInjectorFactory;

import javax.inject.Provider;

public final class ViewModelProvider2 implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ViewModelProvider2(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ActivityInjectorFactoryE(component.self, 3); }
      default: {
        return new ActivityInjectorFactory(component.self, 3); }
    }
  }
}
