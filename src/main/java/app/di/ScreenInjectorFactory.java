/*
 * Creates the member injector for one of four screens, chosen by the id given at construction.
 * Each branch casts the target first, so a mismatch throws ClassCastException, and most branches
 * pair the injector with a freshly built module.
 */
package app.di;

import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.MoreDetailActivity;
import com.melritor.ui.compose_activity.ai_design.MelraNixActivity;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import coroutines.ContextSource;
import analytics.AnalyticsEvents;
import app.factory.ExploreDailyModule;

public final class ScreenInjectorFactory implements dagger.android.AndroidInjector.Factory {
   public final int id;
   public final ApplicationComponent component;

   public ScreenInjectorFactory(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object target) {
      switch (this.id) {
         case 0: {
            MelraNixActivity activity = (MelraNixActivity)target;
            // Id 0 needs no module, and the injector receives the component as a plain Object.
            return new MelraNixActivityInjector(this.component);
         }
         case 1: {
            ArtWorkCompleteFragment fragment = (ArtWorkCompleteFragment)target;
            // Each ArtWorkCompleteFragment injector gets its own new AnalyticsEvents.
            return new ArtWorkCompleteInjector(this.component, new AnalyticsEvents());
         }
         case 2: {
            ExploreDailyActivity activity = (ExploreDailyActivity)target;
            // Id 2 builds a fresh ExploreDailyModule per create() call.
            return new ExploreDailyActivityInjector(this.component, new ExploreDailyModule());
         }
         default: {
            // Id 3 and any other value, including negatives, land here with a new ContextSource
            // module.
            MoreDetailActivity activity = (MoreDetailActivity)target;
            return new MoreDetailActivityInjector(this.component, new ContextSource());
         }
      }
   }
}
