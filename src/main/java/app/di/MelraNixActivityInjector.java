/*
 * Gives a MelraNixActivity its view-model factory from the parent component.
 */
package app.di;

import com.melritor.ui.compose_activity.ai_design.MelraNixActivity;

public final class MelraNixActivityInjector implements dagger.android.AndroidInjector {
   public final Object component;

   public MelraNixActivityInjector(Object component) {
      this.component = component;
   }

   @Override
   public void inject(Object target) {
      ((MelraNixActivity)target).viewModelFactory = ((ApplicationComponent)this.component).viewModelFactoryProvider.get();
   }
}
