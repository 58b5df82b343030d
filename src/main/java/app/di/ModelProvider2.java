/*
 * Returns a freshly created injector factory on each get(), with the construction id deciding
 * which of the two.
 */
package app.di;

import app.di.ActivityFactory;

import javax.inject.Provider;

public final class ModelProvider2 implements Provider {
  public ModelProvider2(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final Object get() {
    switch(switchingId) {
      case 0:
      // The id 2 passed on selects a branch inside ActivityFactory; the default branch's factory
      // takes no id.
      ActivityFactory subcomponentFactory = new ActivityFactory(applicationComponent.self, 2);
      return subcomponentFactory;
      default:
      CategoryFragmentInjectorFactory factory = new CategoryFragmentInjectorFactory(applicationComponent.self);
      return factory;
    }
  }
}
