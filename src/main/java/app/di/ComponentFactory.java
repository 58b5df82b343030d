/*
 * Turns a screen object into the injector that fills its fields, with the branch fixed by the
 * construction id. The cast in each branch throws ClassCastException when the argument is not the
 * expected type.
 */
package app.di;

import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.fragment.LikeFragment;

import analytics.AnalyticsEvents;
import dagger.android.AndroidInjector;

public final class ComponentFactory implements AndroidInjector.Factory {
  public ComponentFactory(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final AndroidInjector create(Object activity) {
    switch(switchingId) {
      case 0:
        DailyBonusActivity dailyBonusActivity = (DailyBonusActivity) activity;
        // DailyBonusInjector serves two activities: id 0 here selects its DailyBonusActivity path,
        // while 1 in the default branch selects PreActivity.
        return new DailyBonusInjector(applicationComponent, 0);
      case 1:
        LikeFragment likeFragment = (LikeFragment) activity;
        return new LikeFragmentMembersInjector(applicationComponent, new AnalyticsEvents());
      default:
        PreActivity preActivity = (PreActivity) activity;
        return new DailyBonusInjector(applicationComponent, 1);
    }
  }
}
