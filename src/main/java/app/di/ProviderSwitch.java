/*
 * Hands out a new injector factory on each get(), with the construction id choosing which.
 */
package app.di;

import app.di.FeedBackAppFragmentFactory;

import javax.inject.Provider;

public final class ProviderSwitch implements Provider {
  public ProviderSwitch(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final Object get() {
    switch(switchingId) {
      case 0:
      // Id 1 sends ArtWorkFactory to its default branch, which builds TownActivity injectors.
      ArtWorkFactory factory = new ArtWorkFactory(applicationComponent.self, 1);
      return factory;
      default:
      // This factory is built from the self reference alone, with no id.
      FeedBackAppFragmentFactory loader = new FeedBackAppFragmentFactory(applicationComponent.self);
      return loader;
    }
  }
}
