/*
 * Injects MineFragment's fields with one static method per field, each writing its argument
 * straight into the fragment. The methods keep no state, do no null checks and need no fixed
 * order. A value written earlier is simply overwritten if a method is called again.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import com.melritor.badges.AchieveBadgeManager;
import app.lock.LockFunctionManager;

import java.util.List;

public final class MineFragment_MembersInjector {
  public static void injectMData(MineFragment instance, List<ArtWorkBaseFragment> mData) {
    instance.mData = mData;
  }

  /**
   * The pager adapter and the mData fragment list are set separately, so nothing here ties the
   * adapter to that list.
   */
  public static void injectMFragmentPagerAdapter(MineFragment instance,
      FragmentPagerAdapter mFragmentPagerAdapter) {
    instance.mFragmentPagerAdapter = mFragmentPagerAdapter;
  }

  public static void injectMAchieveBadgeManager(MineFragment instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }

  public static void injectMNewLockFunction(MineFragment instance,
      LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }

  /**
   * The cache is keyed by String with untyped values, so readers must cast what they get back.
   */
  public static void injectMCache(MineFragment instance, Cache2<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectMRepositoryManager(MineFragment instance,
      RetrofitServiceFactory mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }
}
