/*
 * Returns a new ActivitySubcomponentFactory with kind 0 on each get; ApplicationComponent
 * registers it for CommunityPicDetailActivity.
 */
package app.di;

import javax.inject.Provider;

public final class ObjectProvider5 implements Provider<Object> {
   public final ApplicationComponent component;

   public ObjectProvider5(ApplicationComponent applicationComponent) {
      this.component = applicationComponent;
   }

   @Override
   public final Object get() {
      return new ActivitySubcomponentFactory(this.component.self, 0);
   }
}
