/*
 * Builds a TownInjector for one of two screens, choosing the branch by the id passed at
 * construction.
 */
package app.di;

import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;

import analytics.AnalyticsEvents;
import app.factory.ViewCache;
import dagger.android.AndroidInjector;

public final class ArtWorkFactory implements AndroidInjector.Factory {
  public ArtWorkFactory(ApplicationComponent applicationComponent, int switchingId) {
    this.switchingId = switchingId;
    this.applicationComponent = applicationComponent;
  }

  public final int switchingId;

  public final ApplicationComponent applicationComponent;

  @Override
  public final AndroidInjector create(Object activity) {
    switch(switchingId) {
      case 0:
        ArtWorkInProgressFragment artWorkInProgressFragment = (ArtWorkInProgressFragment) activity;
        // Passing AnalyticsEvents selects the TownInjector constructor that sets its own mode to
        // 0, which injects ArtWorkInProgressFragment. The ViewCache overload below sets mode 1,
        // for TownActivity.
        return new TownInjector(applicationComponent, new AnalyticsEvents());
      default:
        TownActivity townActivity = (TownActivity) activity;
        return new TownInjector(applicationComponent, new ViewCache());
    }
  }
}
