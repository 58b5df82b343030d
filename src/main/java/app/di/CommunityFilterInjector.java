/*
 * Injects one of two activity types, with the id fixed at construction deciding the cast and the
 * fields set. Id 0 only receives a view-model factory from the parent. Every other id receives the
 * shared cache, a new data model and its intent-bound fields.
 */
package app.di;

import app.cache2.Cache2;
import com.melritor.mvp.model.DiyLoadDataModel;
import com.melritor.ui.compose_activity.FilterActivity;
import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;

public final class CommunityFilterInjector implements dagger.android.AndroidInjector {
   public final int id;
   public final ApplicationComponent component;

   public CommunityFilterInjector(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final void inject(Object target) {
      switch (this.id) {
         // The CommunityPicDetailActivity branch assigns a single field, taken from the parent's
         // view-model factory provider on each call.
         case 0:
            ((CommunityPicDetailActivity)target).viewModelFactory = this.component.viewModelFactoryProvider.get();
            return;
         default: {
            FilterActivity activity = (FilterActivity)target;
            Cache2<String, Object> cache = this.component.appModule.cache();
            // A null cache throws NullPointerException here, before stateCache or the data model
            // is assigned.
            dagger.internal.Preconditions.checkNotNull(cache);
            activity.stateCache = cache;
            // Each inject() builds its own DiyLoadDataModel, so nothing is shared between
            // activities.
            activity.setDiyLoadDataModel(new DiyLoadDataModel());
            // Intent extras are bound last, after the cache and data model are set. The data is
            // read from whatever intent the activity holds at the moment inject() runs.
            com.melritor.ui.compose_activity.FilterActivityAutoBundle.bindIntentData(activity, activity.getIntent());
            return;
         }
      }
   }
}
