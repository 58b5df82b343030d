/*
 * Creates the member injector for a FeedBackUsageFragment and casts the target first, so a wrong
 * type throws ClassCastException.
 */
package app.di;

import com.melritor.ui.fragment.FeedBackUsageFragment;
import app.feedback.FeedbackModule;

public final class FeedBackUsageFragmentFactory implements dagger.android.AndroidInjector.Factory {
   public final ApplicationComponent component;

   public FeedBackUsageFragmentFactory(ApplicationComponent component) {
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object target) {
      FeedBackUsageFragment fragment = (FeedBackUsageFragment)target;
      // Each create() call builds a fresh FeedbackModule, so injectors made here never share
      // module state.
      return new FeedBackUsageInjector(this.component, new FeedbackModule());
   }
}
