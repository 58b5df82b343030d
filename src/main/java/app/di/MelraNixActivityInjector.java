package app.di;

import com.melritor.ui.compose_activity.ai_design.MelraNixActivity;

public final class MelraNixActivityInjector implements qp.a_2 {
   public final Object component;

   public MelraNixActivityInjector(Object component) {
      this.component = component;
   }

   @Override
   public void i(Object target) {
      ((MelraNixActivity)target).viewModelFactory = ((ApplicationComponent)this.component).viewModelFactoryProvider.get();
   }
}
