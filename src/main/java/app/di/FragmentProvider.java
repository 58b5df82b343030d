/*
 * Each get makes a new factory from the component's self reference. Kind 0 yields an
 * ActivityFactory set to the community search injector; any other kind yields an
 * ActivitySubcomponentFactory of kind 1.
 */
package app.di;

import app.di.ActivitySubcomponentFactory;

import javax.inject.Provider;

public final class FragmentProvider implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public FragmentProvider(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new ActivityFactory(component.self, 0); }
      default: {
        return new ActivitySubcomponentFactory(component.self, 1); }
    }
  }
}
