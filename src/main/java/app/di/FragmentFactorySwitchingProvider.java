/*
 * Produces one of two fragment-related factories, chosen by the id fixed at construction, and
 * builds a new factory on every get() call.
 */
package app.di;

public final class FragmentFactorySwitchingProvider implements javax.inject.Provider {
   public final int id;
   public final ApplicationComponent component;

   public FragmentFactorySwitchingProvider(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            // Id 0 gives FragmentFactory2. Every other id yields ExploreTopInjectorFactory with
            // argument 2.
            return new FragmentFactory2(this.component.self, 2);
         default:
            return new ExploreTopInjectorFactory(this.component.self, 2);
      }
   }
}
