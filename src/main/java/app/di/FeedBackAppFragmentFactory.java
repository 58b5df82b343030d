/*
 * Creates the member injector for a FeedBackAppFragment. The target is cast first, so a wrong type
 * throws ClassCastException, and the returned injector keeps only the component.
 */
package app.di;

import com.melritor.ui.fragment.FeedBackAppFragment;

public final class FeedBackAppFragmentFactory implements dagger.android.AndroidInjector.Factory {
   public final ApplicationComponent component;

   public FeedBackAppFragmentFactory(ApplicationComponent component) {
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object target) {
      FeedBackAppFragment fragment = (FeedBackAppFragment)target;
      return new FeedBackAppMembersInjector(this.component);
   }
}
