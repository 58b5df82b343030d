/*
 * Produces one of two injector factories, chosen by the id fixed at construction, and builds a new
 * one on every get() call.
 */
package app.di;

public final class ChallengeMonthListSwitchingProvider implements javax.inject.Provider {
   public final int id;
   public final ApplicationComponent component;

   public ChallengeMonthListSwitchingProvider(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            // Id 0 gives MonthListPostSelectFactory with id 0, which targets
            // ChallengeMonthListActivity. Any other id yields FragmentFactory with argument 0.
            return new MonthListPostSelectFactory(this.component.self, 0);
         default:
            return new FragmentFactory(this.component.self, 0);
      }
   }
}
