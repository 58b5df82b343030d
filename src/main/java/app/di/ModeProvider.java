/*
 * Returns a new injector factory on each get. Kind 0, used for DiyActivity, gives a
 * SecondaryInjectorFactory; any other kind, such as 1 for ExploreJigsawActivity, gives an
 * ActivityFactory3.
 */
package app.di;

import javax.inject.Provider;

public final class ModeProvider implements Provider {
   public final int kind;
   public final ApplicationComponent component;

   public ModeProvider(ApplicationComponent applicationComponent, int kindValue) {
      this.kind = kindValue;
      this.component = applicationComponent;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            return new SecondaryInjectorFactory(this.component.self, 1);
         default:
            return new ActivityFactory3(this.component.self, 1);
      }
   }
}
