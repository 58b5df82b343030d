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
import reward.BadgeLevelItem;
import reward.BadgeLevelUtils;
import app.util3.DebugLog;

import com.melritor.adapter.BadgeDetailAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.mvp.model.LoginTransferModel;
import com.melritor.mvp.presenter.FeedBackPresenter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves three products, chosen by caseIndex: 0 builds the badge detail adapter, 1 a two-column
 * grid layout manager, and any other value the feedback presenter.
 */
public final class MultiProvider implements dagger.internal.Factory {
   public final int caseIndex;
   public final javax.inject.Provider firstProvider;
   public final javax.inject.Provider secondProvider;

   /**
    * The module is not kept; caseIndex alone selects the branch.
    */
   public MultiProvider(Object module, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int caseIndex) {
      this.caseIndex = caseIndex;
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   /**
    * Fixes caseIndex at 2, so get() takes the default branch, which casts secondProvider back to
    * LoginTransferModelFactory.
    */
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
         BadgeDetailAdapter adapter = new BadgeDetailAdapter(list);
         adapter.lockFunctionManager = manager;
         if (badge instanceof GrowthBadge) {
            GrowthBadge source = (GrowthBadge)badge;
            DebugLog.log("GrowthBadge src " + source);
            GrowthBadge copy;
            // Works on a copy, so that bumping the level to 1 below does not change the badge held
            // in the cache.
            try {
               copy = (GrowthBadge)source.clone();
            } catch (Exception e) {
               // clone failed, copy the fields by hand
               copy = new GrowthBadge(source.id, source.title, source.description, source.maxLevel, source.icon, source.icon, source.rewardBase);
               copy.level = source.level;
               copy.progress = source.progress;
            }
            badge = copy;
            DebugLog.log("GrowthBadge clone " + badge);
            int maxLevel = copy.maxLevel;
            HashMap levelRewards = copy.rewardBase.getLevelRewards();
            // Levels run from 1 to maxLevel with a separator between neighbours, so maxLevel 3
            // yields five entries: L1, sep, L2, sep, L3. With maxLevel 0 the list stays empty.
            for (int level = 1; level <= maxLevel; level++) {
               Pair pair = (Pair)levelRewards.get(level);
               // A level with no entry in the reward map counts as already rewarded.
               boolean rewarded = pair != null ? ((Boolean)pair.second).booleanValue() : true;
               boolean reached = level <= copy.level;
               int target = copy.getLevelTarget(level);
               BadgeLevelItem item = new BadgeLevelItem(0);
               item.reached = reached;
               item.level = level;
               item.levelIcon = BadgeLevelUtils.getLevelIcon(level);
               item.levelTitle = BadgeLevelUtils.getLevelTitle(level);
               item.target = target;
               item.rewarded = rewarded;
               item.current = level == copy.level;
               list.add(item);
               if (level < maxLevel) {
                  // separator between two levels
                  list.add(new BadgeLevelItem());
               }
            }
            // Taken before the level-0 adjustment below, so initLevel stays 0 while the badge
            // itself reports level 1.
            adapter.initLevel = copy.level;
            DebugLog.log("finalInitLevel = " + adapter.initLevel);
            if (copy.level == 0 && list.size() >= 1) {
               ((BadgeLevelItem)list.get(0)).current = true;
               copy.level = 1;
            }
         }
         // Any other badge, including null, is passed on without copying and without level items.
         adapter.badge = (Badge)badge;
         return adapter;
      }
      case 1: {
         RecyclerDailyNewAdapter adapter = (RecyclerDailyNewAdapter)this.firstProvider.get();
         Application application = (Application)((javax.inject.Provider)this.secondProvider).get();
         // Two spans per row. Span sizes come from a lookup built on the same adapter.
         GridLayoutManager manager = new GridLayoutManager(application, 2);
         manager.setSpanSizeLookup(new DailyNewSpanSizeLookup(adapter));
         return manager;
      }
      default: {
         LoginTransferModel model = (LoginTransferModel)((LoginTransferModelFactory)this.secondProvider).get();
         FeedBackPresenter presenter = new FeedBackPresenter(model);
         presenter.serviceFactory = (RetrofitServiceFactory)this.firstProvider.get();
         return presenter;
      }
      }
   }
}
