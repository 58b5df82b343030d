/*
 * Creates the member injector for one of two activity types, chosen by the id given at
 * construction. The target is cast first, so a mismatch throws ClassCastException before anything
 * is built.
 */
package app.di;

import app.di.NewPostSelectInjector;

import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.compose_activity.NewPostSelectActivity;
import app.factory.ChallengeMonthModule;

public final class MonthListPostSelectFactory implements dagger.android.AndroidInjector.Factory {
   public final int id;
   public final ApplicationComponent component;

   public MonthListPostSelectFactory(ApplicationComponent component, int id) {
      this.id = id;
      this.component = component;
   }

   @Override
   public final dagger.android.AndroidInjector create(Object target) {
      switch (this.id) {
         case 0: {
            ChallengeMonthListActivity activity = (ChallengeMonthListActivity)target;
            // Every create() call gets a fresh ChallengeMonthModule, so each month-list injector
            // builds its own scoped providers.
            return new ChallengeMonthListInjector(this.component, new ChallengeMonthModule());
         }
         default: {
            NewPostSelectActivity activity = (NewPostSelectActivity)target;
            // Id 1 and any other value land here. NewPostSelectInjector needs only the component,
            // with no module.
            return new NewPostSelectInjector(this.component);
         }
      }
   }
}
