package app.di;

import app.di.ScreenInjectorFactory;

import javax.inject.Provider;

/**
 * Builds a new ScreenInjectorFactory on every get. Kind 0 passes 3 and every other kind passes 1.
 * MoreDetailActivity uses kind 0 and ArtWorkCompleteFragment uses kind 1.
 */
public final class IdProvider implements Provider {
   public final int kind;
   public final ApplicationComponent component;

   public IdProvider(ApplicationComponent applicationComponent, int kindValue) {
      this.kind = kindValue;
      this.component = applicationComponent;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            return new ScreenInjectorFactory(this.component.self, 3);
         default:
            return new ScreenInjectorFactory(this.component.self, 1);
      }
   }
}
