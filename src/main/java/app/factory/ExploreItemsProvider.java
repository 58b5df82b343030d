/*
 * Decides which sections the explore screen lists, and in what order, and also supplies the
 * two-column spacing decoration for that screen. There are three section layouts: one while
 * ResourceUtils.initialized is false, and, once it is true, one of two chosen by the finish-count
 * check on the AchieveState. In every layout, the VIP section depends on first-open and premium
 * status, the more section depends on isUmEnabled(), and the tell-us section comes last.
 */
package app.factory;

import android.app.Application;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.bean.challenge_data.ExploreChallengeItem;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_more_data.ExploreMoreItem;
import com.melritor.bean.explore_more_data.ExploreTellUsIItem;
import com.melritor.bean.explore_new_arrival_data.ExploreNewArrivalsItem;
import com.melritor.bean.explore_top_data.ExploreTopItem;
import com.melritor.bean.vip_data.ExploreVipItem;
import com.melritor.ui.kt_activity.MainBonusActivity;

import app.adsmanager.CommonAdUmManager;
import app.achievement.AchieveState;
import app.bootstrap.FinishCountChecker;
import app.common.ResourceUtils;
import javax.inject.Provider;

import app.resources.PremiumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * switchId 0 yields the grid decoration and needs an Provider that returns an Application.
 * Any other value yields the explore section list and needs a provider returning AchieveState.
 */
public final class ExploreItemsProvider implements Provider {
  /**
   * Fixed at construction. It picks the branch in get() and so decides what type the provider must
   * return.
   */
  public final int switchId;

  public final Provider provider;

  public ExploreItemsProvider(Object module, Provider provider,
      int switchId) {
    this.switchId = switchId;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (switchId) {
      case 0: return (Object) provideLikeItemDecorationList((Provider) provider);
      default: return (Object) provideDataList((AchieveState) provider.get());
    }
  }

  /**
   * Each call builds a new list of fresh item objects. In all three layouts daily comes first and
   * tell-us last. The list holds 6 to 8 items: six fixed ones, plus VIP when firstOpenApp is false
   * and the user is not premium, plus more when isUmEnabled() is true.
   */
  public static List provideDataList(AchieveState achieveState) {
    List viewList = new ArrayList<>();
    // Before initialization the order is daily, jigsaw, top, challenge, new arrivals. VIP follows
    // new arrivals here, whereas in the other two layouts it sits third.
    if (!ResourceUtils.initialized) {
        viewList.add(new ExploreDailyItem());
        viewList.add(new ExploreJigsawItem());
        viewList.add(new ExploreTopItem());
        viewList.add(new ExploreChallengeItem());
        viewList.add(new ExploreNewArrivalsItem());
        if(!MainBonusActivity.firstOpenApp && !PremiumUtils.isPremiumUser()){
            viewList.add(new ExploreVipItem());}
        if (CommonAdUmManager.Companion.getInstance().isUmEnabled()) {
            viewList.add(new ExploreMoreItem());
        }
        viewList.add(new ExploreTellUsIItem());
    } else {
        // When the finish count is exceeded, top moves up to follow daily and jigsaw moves down to
        // follow new arrivals. Otherwise jigsaw follows daily and top follows new arrivals.
        if (FinishCountChecker.isFinishCountExceeded(achieveState)) {
            viewList.add(new ExploreDailyItem());
            viewList.add(new ExploreTopItem());
            if(!MainBonusActivity.firstOpenApp && !PremiumUtils.isPremiumUser()){
                viewList.add(new ExploreVipItem());}
            viewList.add(new ExploreChallengeItem());
            viewList.add(new ExploreNewArrivalsItem());
            viewList.add(new ExploreJigsawItem());
            if (CommonAdUmManager.Companion.getInstance().isUmEnabled()) {
                viewList.add(new ExploreMoreItem());
            }
            viewList.add(new ExploreTellUsIItem());
        } else {
            viewList.add(new ExploreDailyItem());
            viewList.add(new ExploreJigsawItem());
            if(!MainBonusActivity.firstOpenApp && !PremiumUtils.isPremiumUser()){
                viewList.add(new ExploreVipItem());}
            viewList.add(new ExploreChallengeItem());
            viewList.add(new ExploreNewArrivalsItem());
            viewList.add(new ExploreTopItem());
            if (CommonAdUmManager.Companion.getInstance().isUmEnabled()) {
                viewList.add(new ExploreMoreItem());
            }
            viewList.add(new ExploreTellUsIItem());
        }
    }
    return viewList;
  }

  /**
   * Spacing for a two-column grid, with the same 4.5dp value filling five slots. At density 2.0,
   * 4.5dp is (int)(9+0.5)=9 px and the 8dp top margin is (int)(16+0.5)=16 px.
   */
  public static GridDividerItemDecoration provideLikeItemDecorationList(Provider context) {
    Application app = (Application) context.get();
    float density = DisplayUtils.resolveDisplayMetrics(app, "context").density;
    int decImmFour = (int) ((density * 4.5F) + 0.5F);
    int marginTopEight = (int) ((app.getResources().getDisplayMetrics().density * 8.0F) + 0.5F);

    return new GridDividerItemDecoration(2,
            decImmFour,
            decImmFour,
            decImmFour,
            decImmFour,
            decImmFour,
            marginTopEight);
  }
}
