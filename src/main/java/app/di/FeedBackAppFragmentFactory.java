package app.di;

import com.melritor.ui.fragment.FeedBackAppFragment;

public final class FeedBackAppFragmentFactory implements qp.a_2.a_3 {
   public final ApplicationComponent component;

   public FeedBackAppFragmentFactory(ApplicationComponent component) {
      this.component = component;
   }

   @Override
   public final qp.a_2 create(Object target) {
      FeedBackAppFragment fragment = (FeedBackAppFragment)target;
      return new FeedBackAppMembersInjector(this.component);
   }
}
