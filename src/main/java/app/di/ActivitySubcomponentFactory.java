/*
 * Creates the member injector for one of two activity types, selected by the id given at
 * construction. The target is cast before the injector is built, so pairing an id with the wrong
 * activity type throws ClassCastException and creates nothing.
 */
package app.di;

import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;

public final class ActivitySubcomponentFactory implements dagger.android.AndroidInjector.Factory {
   public final int id;
   public final ApplicationComponent component;

   public ActivitySubcomponentFactory(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object target) {
      switch (this.id) {
         case 0: {
            // The cast result is never read; the cast only makes a mismatched target fail here
            // instead of later inside inject().
            CommunityPicDetailActivity activity = (CommunityPicDetailActivity)target;
            // Both branches return CommunityFilterInjector. Its own id (0 here, 1 below) decides
            // which activity fields it fills.
            return new CommunityFilterInjector(this.component, 0);
         }
         default: {
            FilterActivity activity = (FilterActivity)target;
            return new CommunityFilterInjector(this.component, 1);
         }
      }
   }
}
