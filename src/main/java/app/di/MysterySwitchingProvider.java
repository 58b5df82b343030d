/*
 * Produces one of two injector factories, chosen by the id fixed at construction, and builds a new
 * factory on every get() call.
 */
package app.di;

public final class MysterySwitchingProvider implements javax.inject.Provider {
   public final int id;
   public final ApplicationComponent component;

   public MysterySwitchingProvider(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            // Id 0 gives ChallengeActivityInjectorFactory. Any other id yields
            // FragmentSubcomponentFactory with id 2, whose default branch injects MysteryFragment.
            return new ChallengeActivityInjectorFactory(this.component.self, 0);
         default:
            return new FragmentSubcomponentFactory(this.component.self, 2);
      }
   }
}
