/*
 * Each get builds a new factory from the component's self reference. Kind 0 yields an
 * ActivityFactory2 of kind 1, which injects the jigsaw share screen; any other kind yields an
 * ActivityInjectorFactory of kind 1.
 */
package app.di;

import app.di.ActivityInjectorFactory;

import javax.inject.Provider;

public final class FragmentProvider2 implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public FragmentProvider2(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ActivityFactory2(component.self, 1); }
      default: {
        return new ActivityInjectorFactory(component.self, 1); }
    }
  }
}
