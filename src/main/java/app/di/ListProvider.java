/*
 * On each get, kind 0 returns a new FragmentInjectorFactory of kind 3 and any other kind returns a
 * new ActivityFactory3 of kind 2. Both are built on the component's self reference, and nothing is
 * cached between calls.
 */
package app.di;

import app.di.ActivityFactory3;

import app.di.FragmentInjectorFactory;

import javax.inject.Provider;

public final class ListProvider implements Provider {
  public final int kind;
  public final ApplicationComponent component;

  public ListProvider(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final Object get() {
    switch (kind) {
      case 0: {
        return new FragmentInjectorFactory(component.self, 3); }
      default: {
        return new ActivityFactory3(component.self, 2); }
    }
  }
}
