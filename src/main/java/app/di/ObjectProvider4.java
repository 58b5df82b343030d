/*
 * Returns a new MonthListPostSelectFactory of kind 1 on each get, passing the component's self
 * reference, so no instance is reused.
 */
package app.di;

import app.di.MonthListPostSelectFactory;

import javax.inject.Provider;

public final class ObjectProvider4 implements Provider<Object> {
  public final ApplicationComponent component;

  public ObjectProvider4(ApplicationComponent component) {
    this.component = component;
  }

  @Override public final Object get() {
    return new MonthListPostSelectFactory(component.self, 1); }

}
