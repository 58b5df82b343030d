/*
 * Injects MineOldFragment's fields, each static method writing one argument straight into the
 * fragment with no checks or shared state. It covers the same six fields as MineFragment's
 * injector plus a CreamExtends and a Provider of login user heads.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentPagerAdapter;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;
import com.melritor.badges.AchieveBadgeManager;
import com.melritor.bean.town_data.LoginTownUserHead;
import app.lock.LockFunctionManager;
import com.melritor.ui.activity.CreamExtends;

import java.util.List;

import javax.inject.Provider;

public final class MineOldFragment_MembersInjector {
  public static void injectMData(MineOldFragment instance, List<ArtWorkBaseFragment> mData) {
    instance.mData = mData;
  }

  public static void injectMFragmentPagerAdapter(MineOldFragment instance,
      FragmentPagerAdapter mFragmentPagerAdapter) {
    instance.mFragmentPagerAdapter = mFragmentPagerAdapter;
  }

  public static void injectMAchieveBadgeManager(MineOldFragment instance,
      AchieveBadgeManager mAchieveBadgeManager) {
    instance.mAchieveBadgeManager = mAchieveBadgeManager;
  }

  public static void injectMNewLockFunction(MineOldFragment instance,
      LockFunctionManager mNewLockFunction) {
    instance.mNewLockFunction = mNewLockFunction;
  }

  public static void injectMCache(MineOldFragment instance, Cache2<String, Object> mCache) {
    instance.mCache = mCache;
  }

  public static void injectMRepositoryManager(MineOldFragment instance,
      RetrofitServiceFactory mRepositoryManager) {
    instance.mRepositoryManager = mRepositoryManager;
  }

  /**
   * A single CreamExtends is stored, so the fragment keeps one object however many times it later
   * uses it.
   */
  public static void injectMCreamExtends(MineOldFragment instance, CreamExtends mCreamExtends) {
    instance.mCreamExtends = mCreamExtends;
  }

  /**
   * The Provider itself is stored, so the list is fetched only when the fragment calls get().
   */
  public static void injectLoginUserHeads(MineOldFragment instance,
      Provider<List<LoginTownUserHead>> loginUserHeads) {
    instance.loginUserHeads = loginUserHeads;
  }
}
