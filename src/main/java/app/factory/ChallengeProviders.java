/*
 * Serves two bindings by switchId: 0 gives a horizontal grid divider sized from the screen
 * density, and any other value gives a challenge detail adapter that starts with an empty list.
 * Neither case reads a provider; the density comes from the static PremiumUtils.application.
 */
package app.factory;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailNewAdapter;

import app.ads2.MultiTaskHandler;
import javax.inject.Provider;
import app.resources.PremiumUtils;

import java.util.ArrayList;

public final class ChallengeProviders implements Provider {
  public final int switchId;

  public ChallengeProviders(Object module, int switchId) {
    this.switchId = switchId;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) provideRecycleHorizontalDecoration();
      default: return (Object) provideAdapter();
    }
  }

  public static GridDividerItemDecoration provideRecycleHorizontalDecoration() {
    float density = MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density;
    // 22dp rounded to whole pixels. At density 3.0 this is (int)(66+0.5)=66.
    int mPadding = (int) ((density * 22F) + 0.5F);
    return new GridDividerItemDecoration(1,
            1,
            0,
            0,
            0,
            mPadding,
            0,
            0,
            0,
            0);
  }

  public static ChallengeDetailNewAdapter provideAdapter() {
    return new ChallengeDetailNewAdapter(new ArrayList<>());
  }
}
