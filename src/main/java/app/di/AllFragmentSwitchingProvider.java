/*
 * Produces one of two fragment-related factories, chosen by the id fixed at construction, and
 * builds a new one on every get() call.
 */
package app.di;

public final class AllFragmentSwitchingProvider implements javax.inject.Provider {
   public final int id;
   public final ApplicationComponent component;

   public AllFragmentSwitchingProvider(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0:
            // Only id 0 selects ComponentFactory. Every other id falls through to
            // FragmentSubcomponentFactory with id 0, which injects AllFragment.
            return new ComponentFactory(this.component.self, 2);
         default:
            return new FragmentSubcomponentFactory(this.component.self, 0);
      }
   }
}
