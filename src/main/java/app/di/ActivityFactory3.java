/*
 * Maps an activity to the injector that fills its fields. The branch is fixed by the id given at
 * construction, not by the argument's type. create casts its argument to the activity type
 * expected for that id, so a mismatched object fails with a ClassCastException before any injector
 * is built. Every call returns a new injector.
 */
package app.di;

import com.melritor.ui.activity.BonusDetailActivity;
import com.melritor.ui.activity.ExploreJigsawActivity;
import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;
import com.melritor.ui.activity.NewColorActivity;

import coroutines.CoroutineModule;
import coroutines.JigsawModule;
import app.feedback.FeedbackModule;
import dagger.android.AndroidInjector;

public final class ActivityFactory3 implements AndroidInjector.Factory {
  public ActivityFactory3(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final AndroidInjector create(Object p) {
    // Ids 0 to 2 have their own branches; any other id, negative ones included, takes the default
    // branch.
    switch(switchingId) {
      case 0:
        BonusDetailActivity bonusDetailActivity = (BonusDetailActivity) p;
        return new BonusDetailActivityInjector(applicationComponent, new CoroutineModule());
      case 1:
        ExploreJigsawActivity exploreJigsawActivity = (ExploreJigsawActivity) p;
        return new NewColorInjector(applicationComponent, new JigsawModule());
      case 2:
        NewColorActivity newColorActivity = (NewColorActivity) p;
        return new NewColorInjector(applicationComponent, new FeedbackModule());
      default:
        UserFollowingActivity userFollowingActivity = (UserFollowingActivity) p;
        return new UserFollowingMembersInjector(applicationComponent);
    }
  }
}
