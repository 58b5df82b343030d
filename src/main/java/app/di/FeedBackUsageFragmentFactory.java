package app.di;

import com.melritor.ui.fragment.FeedBackUsageFragment;
import feedback.FeedbackModule;

public final class FeedBackUsageFragmentFactory implements qp.a_2.a_3 {
   public final ApplicationComponent component;

   public FeedBackUsageFragmentFactory(ApplicationComponent component) {
      this.component = component;
   }

   @Override
   public final qp.a_2 create(Object target) {
      FeedBackUsageFragment fragment = (FeedBackUsageFragment)target;
      return new FeedBackUsageInjector(this.component, new FeedbackModule());
   }
}
