/*
 * Dagger factory with three products chosen by caseIndex. The first is a badge detail adapter
 * whose rows are built from a GrowthBadge read from Cache2. The second is a two-column grid
 * manager that takes its span sizes from the daily adapter. The third is a FeedBackPresenter wired
 * to a login transfer model and a service factory. The meaning of each provider field depends on
 * the case, and get() casts them to match.
 */
package app.factory;

import android.app.Application;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;

import badge.Badge;
import badge.GrowthBadge;
import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import app.lock.LockFunctionManager;
import app.di2.LoginTransferModelFactory;
import achieve.AchieveRewardBase;
import reward.achieve.RewardBadgeUtils;
import reward.achieve.RewardStatus;
import app.util3.DebugLog;

import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.FeedBackPresenter;

import java.util.ArrayList;
import java.util.HashMap;

public final class MultiProvider implements dagger.internal.Factory {
   /**
    * 0 gives the badge adapter and 1 the grid manager; the two-argument constructor fixes 2, and
    * any other value also reaches the presenter branch.
    */
   public final int caseIndex;
   /**
    * Cache2 in case 0, the daily adapter in case 1 and the RetrofitServiceFactory in case 2.
    */
   public final javax.inject.Provider firstProvider;
   /**
    * LockFunctionManager in case 0, an Application provider in case 1 and the
    * LoginTransferModelFactory in case 2.
    */
   public final javax.inject.Provider secondProvider;

   public MultiProvider(Object module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public MultiProvider(LoginTransferModelFactory modelFactory, javax.inject.Provider firstProvider) {
      this.caseIndex = 2;
      this.secondProvider = modelFactory;
      this.firstProvider = firstProvider;
   }

   @Override
   public final Object get() {
      switch(this.caseIndex) {
      case 0: {
         Cache2 cache = (Cache2)this.firstProvider.get();
         LockFunctionManager manager = (LockFunctionManager)this.secondProvider.get();
         Object badge = cache.get("badge_tag");
         ArrayList list = new ArrayList<>();
         // The adapter keeps a reference to list, so the rows added below appear in it without a
         // separate set call.
         BadgeDetailAdapter adapter = new BadgeDetailAdapter(list);
         adapter.lockManager = manager;
         if (badge instanceof GrowthBadge) {
            GrowthBadge source = (GrowthBadge)badge;
            DebugLog.log("GrowthBadge src " + source);
            GrowthBadge copy;
            // Works on a copy, so that the level changes made on this screen (bumping level 0 to 1
            // below, or a tapped level) do not change the badge held in the cache.
            try {
               copy = (GrowthBadge)source.clone();
            } catch (Exception e) {
               // If clone throws, the cached badge itself is used, and the level change below then
               // applies to it.
               copy = source;
            }
            badge = copy;
            DebugLog.log("GrowthBadge clone " + badge);
            // state is the badge's current level.
            int badgeLevel = copy.state;
            int maxLevel = source.totalLevel;
            // Maps a level to a pair whose second value decides whether that level's row is
            // visible.
            HashMap levelRewards = ((AchieveRewardBase)source.getTask()).buildClaimMap();
            // Levels run from 1 to totalLevel inclusive, with a separator between each pair. With
            // totalLevel 3 and state 1, the rows are level 1 (claimed and unlocked), separator,
            // level 2, separator, level 3, five entries in all.
            for (int level = 1; level <= maxLevel; level++) {
               Pair pair = (Pair)levelRewards.get(level);
               // A level missing from the map counts as visible.
               boolean rewarded = pair != null ? ((Boolean)pair.second).booleanValue() : true;
               RewardStatus item = new RewardStatus(0);
               item.claimed = level <= badgeLevel;
               item.progress = level;
               item.total = RewardBadgeUtils.getBadgeBgResId(level);
               item.count = source.getInsetIdForLevel(level);
               item.stage = RewardBadgeUtils.getBadgeLevelResId(level);
               item.visible = rewarded;
               item.unlocked = level == badgeLevel;
               list.add(item);
               if (level < maxLevel) {
                  // separator between two levels
                  list.add(new RewardStatus());
               }
            }
            // Taken before the level-0 adjustment below, so userLevel stays 0 while the badge
            // itself reports level 1.
            adapter.userLevel = badgeLevel;
            DebugLog.log("finalInitLevel = " + adapter.userLevel);
            // At level 0 the first row, which is the level 1 row, is marked unlocked, and the copy
            // is raised to level 1. With totalLevel 0 the list is empty and neither change
            // happens.
            if (badgeLevel == 0 && list.size() >= 1) {
               ((RewardStatus)list.get(0)).unlocked = true;
               copy.state = 1;
            }
         }
         // Any other badge, including null, is passed on without level rows.
         adapter.currentData = (Badge)badge;
         return adapter;
      }
      case 1: {
         // The adapter instance is shared with the lookup, so span sizes follow whatever that
         // adapter holds when layout runs.
         RecyclerDailyNewAdapter adapter = (RecyclerDailyNewAdapter)this.firstProvider.get();
         Application application = (Application)((javax.inject.Provider)this.secondProvider).get();
         GridLayoutManager manager = new GridLayoutManager(application, 2);
         manager.setSpanSizeLookup(new DailySpanSizeLookup(adapter));
         return manager;
      }
      default: {
         LoginTransferModel model = (LoginTransferModel)((LoginTransferModelFactory)this.secondProvider).get();
         FeedBackPresenter presenter = new FeedBackPresenter(model);
         // The service factory is set after construction, so the presenter does not have it inside
         // its constructor.
         presenter.serviceLocator = (RetrofitServiceFactory)this.firstProvider.get();
         return presenter;
      }
      }
   }
}
