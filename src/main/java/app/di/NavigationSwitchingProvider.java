/*
 * Produces one of two injector factories, chosen by the id fixed at construction, and builds a new
 * one on every get() call.
 */
package app.di;

public final class NavigationSwitchingProvider implements javax.inject.Provider {
   public final int id;
   public final ApplicationComponent component;

   public NavigationSwitchingProvider(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            // Only id 0 selects FragmentInjectorFactory with argument 2. Every other id yields
            // NavigationActivityInjectorFactory with argument 3.
            return new FragmentInjectorFactory(this.component.self, 2);
         default:
            return new NavigationActivityInjectorFactory(this.component.self, 3);
      }
   }
}
