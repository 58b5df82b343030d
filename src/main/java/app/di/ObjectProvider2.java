/*
 * Each get returns a new ActivityFactory3 of kind 3 built on the component's self reference;
 * nothing is cached.
 */
package app.di;

import app.di.ActivityFactory3;

import javax.inject.Provider;

public final class ObjectProvider2 implements Provider<Object> {
  public final ApplicationComponent component;

  public ObjectProvider2(ApplicationComponent component) {
    this.component = component;
  }

  @Override public final Object get() {
    return new ActivityFactory3(component.self, 3); }

}
