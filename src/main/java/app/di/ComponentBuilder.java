/*
 * Collects a fragment manager and the application component, then builds a MultiMembersInjector
 * with a fresh TownModule. fragmentManager must be called before build.
 */
package app.di;

import androidx.fragment.app.FragmentManager;

import app.factory.TownModule;

public final class ComponentBuilder {
  public Object fragmentManager;
  public Object component;

  public ComponentBuilder(ApplicationComponent component) {
    this.component = component;
  }

  public MultiMembersInjector build() {
    FragmentManager fragmentManager = (FragmentManager) this.fragmentManager;
    // build throws IllegalStateException naming androidx.fragment.app.FragmentManager when no
    // manager was set. That includes a builder made by the no-argument constructor, which also
    // leaves the component null.
    if (fragmentManager == null) {
      String message = FragmentManager.class.getCanonicalName() + " must be set";
      throw new IllegalStateException(message);
    }
    TownModule module = new TownModule();
    ApplicationComponent component = (ApplicationComponent) this.component;
    return new MultiMembersInjector(component, module, fragmentManager);
  }

  public ComponentBuilder fragmentManager(FragmentManager fragmentManager) {
    // Calling getClass rejects a null manager with NullPointerException before it is stored.
    fragmentManager.getClass();
    this.fragmentManager = fragmentManager;
    return this;
  }

  public ComponentBuilder() {}
}
