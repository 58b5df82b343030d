/*
 * Yields a new injector factory on each get(), picked by the construction id.
 */
package app.di;

import app.di.ActivityInjectorFactoryE;

import javax.inject.Provider;

public final class ObjectProvider6 implements Provider {
  public ObjectProvider6(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final Object get() {
    switch(switchingId) {
      case 0:
      // Id 1 is passed on to select a branch inside ActivityInjectorFactoryE.
      ActivityInjectorFactoryE t = new ActivityInjectorFactoryE(applicationComponent.self, 1);
      return t;
      default:
      // ArtWorkFactory with id 0 produces TownInjectors in the ArtWorkInProgressFragment mode.
      ArtWorkFactory factory = new ArtWorkFactory(applicationComponent.self, 0);
      return factory;
    }
  }
}
