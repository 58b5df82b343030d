/*
 * Every get makes a fresh ScreenInjectorFactory of kind 2 over the component's self reference,
 * with no caching between calls.
 */
package app.di;

import app.di.ScreenInjectorFactory;

import javax.inject.Provider;

public final class ObjectProvider3 implements Provider<Object> {
  public final ApplicationComponent component;

  public ObjectProvider3(ApplicationComponent component) {
    this.component = component;
  }

  @Override public final Object get() {
    return new ScreenInjectorFactory(component.self, 2); }

}
