/*
 * Builds the ordered list of home banners in mData. disposeData loads the banner config and picks
 * one banner group per user. It puts the built-in promotion, question and invite banners first,
 * then adds the group's configured banners with click listeners and resolved local image paths.
 * refreshData later re-resolves those image paths from finalImg without reloading the config. Both
 * pass each banner through initImgData, which checks a time-limited banner's window with
 * isTimeInDate and prefixes its asset paths; getFirstFridayInMonth and questionGo supply the show
 * condition and click behaviour of two built-in banners.
 */
package com.melritor.bean.banner_data;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.telbelix.vick.integration.EventBusManager;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.LimitBonusActivityAutoBundle;
import com.melritor.ui.fragment.HomeVipFragment;

import app.adsmanager.CommonAdUmManager;

import app.util3.DebugLog;
import app.util3.TabPrefs;
import app.util3.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import analytics.AnalyticsEvents;

import app.data.DataFiles;

import common.QuestionNavigator;
import app.common.PreferenceHelpersKt;

import com.obdatra.app.lib.promote.Analytics;

import app.navigation.ActivityStack;

import app.task.LogUtils;

import app.time.Clock;

import app.files.FileExistence;

import app.resources.PremiumUtils;

import app.component.AppComponent;

import app.cache2.Cache2;

import com.melritor.common.AnalyticsManager3;

public class BannerBean {

  /**
   * Cleared and rebuilt by each disposeData call; refreshData only updates its entries in place.
   */
  public List<Detail> mData = new ArrayList<>();
  /**
   * Preference key for the question banner's status, read in disposeData with a default of -1 (the
   * value of STATUS_INIT); the banner shows only when it holds STATUS_NEED_SHOW or
   * STATUS_HAS_SHOW.
   */
  public static final String BANNER_QUESTION_COUNT = "banner_question_count";
 public static final int STATUS_INIT = -1;
 public static final int STATUS_NEED_SHOW = 2;
 public static final int STATUS_HAS_SHOW = 3;
  /**
   * Shape of the loaded banner config: an array of banner groups, of which disposeData shows
   * exactly one per user.
   */
  public static class DATA {
    public Detail[][] banners;
  }

  /**
   * One banner entry. img is rewritten to an absolute local path or the default image, while
   * finalImg keeps the config's relative name so refreshData can resolve it again; built-in
   * banners leave finalImg null.
   */
  public static class Detail {
    public String img;
    public String url;
    public int isStore;
    public boolean isDefault;
    public String start_time;
    public String days;
    public String contentBg;
    public LimitDetail imgData;
    public String finalImg;
    public View.OnClickListener listener;
  }


  public static class LimitDetail{
    public String homeBottom;
    public String explore;

    @Override
    public String toString() {
      return "LimitDetail{" +
          "homeBottom='" + homeBottom + '\'' +
          ", explore='" + explore + '\'' +
          '}';
    }
  }

  public int version;

  /**
   * Acts only on banners with isStore 9. When now falls in the window built from start_time
   * (prefixed with the current year) and days, it prefixes imgData and contentBg with the download
   * base directory. Outside the window imgData is cleared, and an exception clears both imgData
   * and start_time.
   */
  private void initImgData(Detail detail){
    if(detail.isStore == 9) {
      try {
        String start = detail.start_time;
        Calendar car = Calendar.getInstance();
        String year = String.valueOf(car.get(Calendar.YEAR));
        boolean isActive = isTimeInDate(start, detail.days, year);
        if (isActive) {
          String basePath =
              DataFiles.downloadBase + DataFiles.indexPath + File.separator;
          // The startsWith check stops repeated calls from refreshData from prefixing twice;
          // String.valueOf lets a null homeBottom reach the check without throwing.
          if (detail.imgData != null && !String.valueOf(detail.imgData.homeBottom).startsWith(basePath)) {
            detail.imgData.homeBottom = basePath + detail.imgData.homeBottom;
            detail.imgData.explore = basePath + detail.imgData.explore;
          }

          if(detail.contentBg != null && !detail.contentBg.startsWith(basePath)) {
            detail.contentBg = basePath + detail.contentBg;
            // Replaces the listener disposeData assigned earlier, so this banner opens the limit
            // bonus screen with its contentBg instead of running the store action; it is set only
            // on the call that first prefixes contentBg.
            detail.listener = v->{
              Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
              if (activity != null) {
                Analytics.logEvent("event_enter", "banner");
                LimitBonusActivityAutoBundle bundle = new LimitBonusActivityAutoBundle();
                bundle.contentBg(detail.contentBg);
                bundle.start(activity);
              }
            };
          }
          DebugLog.logMessage(" banner.imgData = " + detail.imgData);
        }else{
          detail.imgData = null;
        }
      }
      catch (Exception e){
        detail.imgData = null;
        detail.start_time = null;
        DebugLog.logException("", "initImgData error ", e);
      }
    }
  }

  /**
   * Returns true when now lies in [start, start + days], with both ends inclusive; a given
   * start_year is prepended to start_time before parsing. For example, days "3" gives alive = 3 *
   * 86400 * 1000 = 259,200,000 ms. A null or empty days counts as zero, so the window is a single
   * instant, and any parse failure returns false.
   */
  public static boolean isTimeInDate(String start_time, String days, String start_year) {
    try{
      if(days == null || days.length() == 0){
        days = "0";
      }
      long start;
      if(start_year == null){
        start = DateUtils.parseCompactDate(start_time);
      }else {
        start = DateUtils.parseCompactDate(start_year + start_time);
      }
      long alive = Integer.parseInt(days) * 86400 * 1000L;
      long current_time = System.currentTimeMillis();
      if (current_time >= start && current_time <= start + alive) {
        return true;
      }
    }catch (Exception e){
      DebugLog.logWithTag("", "isTimeInDate error start " + start_time + " days : " + days);
      return false;
    }
    return false;
  }

  /** Whether the server time lies within three days from the start of this month's first Friday, and the user's promotion time does not. **/
 public static boolean getFirstFridayInMonth() {
 long time = Clock.getInstance().getServerTime();
 if (time > 0) {
  Calendar calendar = Calendar.getInstance();
  calendar.setTime(new Date(time));
  calendar.set(Calendar.DAY_OF_MONTH, 1);
  // Moves the day of month forward until it lands on a Friday; for example, if the 1st is a
  // Wednesday the loop stops on the 3rd.
  for (int i = 1; calendar.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY; i++) {
   calendar.set(Calendar.DAY_OF_MONTH, i);
  }
  long startTime = DateUtils.startOfDayByOffset(calendar.getTime().getTime());
  // 259200000 ms is 3 * 86,400,000, the three-day window.
  long endTime = startTime + 259200000L;
  long userPromotionTime = DataBaseManager.getInstance().getUserPromotionTime();
  // A stored promotion time inside the current window suppresses the banner; a value of 0 lies
  // below startTime and allows it.
  if (time <= endTime && time >= startTime && (userPromotionTime > endTime || userPromotionTime < startTime)) {
   return true;
  }
 }
 return false;
  }

 /**
  * Each built-in banner click handler logs the click, then posts an action constant defined in
  * HomeVipFragment on the event bus.
  */
 private static void firstBannerClick(View v) {
    AnalyticsManager3.banner_click("promotion_first_banner");
    AnalyticsEvents.logPromotionBannerTopup();
    EventBusManager.Companion.getInstance().post(HomeVipFragment.FIRST_TOP_UP_ACTION);
  }

  private static void propsBannerClick(View v) {
    AnalyticsManager3.banner_click("promotion_props_banner");
    AnalyticsEvents.logPromotionBannerTool();
    EventBusManager.Companion.getInstance().post(HomeVipFragment.PROPS_BANNER_ACTION);
  }
  private static void questionBannerClick(View v) {
    AnalyticsManager3.banner_click("question_banner");
    questionGo(true);
  }

  /**
   * Opens the question screen; when the click came from the banner itself, it stores
   * STATUS_HAS_SHOW so disposeData keeps adding the question banner afterwards.
   */
  public static void questionGo(boolean isFormSelf){
    QuestionNavigator.open(PremiumUtils.application,"");
    if(isFormSelf) {
      PreferenceHelpersKt.putInt(PremiumUtils.application, STATUS_HAS_SHOW, BANNER_QUESTION_COUNT);
    }
  }

 private static void invitedBannerClick(View v) {
  AnalyticsManager3.banner_click("invited_banner");
  EventBusManager.Companion.getInstance().post(HomeVipFragment.INVITE_ACTION);
 }

 /**
  * Works in order: clear mData, load the config, choose the group, add the built-in banners,
  * append the group's banners, then drop entries with isStore 1 for VIP users. An empty config
  * returns early with mData empty. An exception in the inner try is only printed, which leaves
  * mData partly filled before the VIP filter runs, and the finally block logs the elapsed time in
  * every case. artId and categoryId are only captured by the month challenge listener.
  */
 public void disposeData(String artId, String categoryId) {
   long time = System.currentTimeMillis();
   try {
   try {
    mData.clear();
    DATA data = DataFiles.loadBannerData();
    if (data.banners.length == 0) {
     return;
    }
    // Each user keeps one randomly chosen group of banners
    TabPrefs tabPrefs = TabPrefs.getInstance();
    // -1 means no group has been chosen yet; on first use a random group index is picked and
    // queued to be saved under "abTest".
    int index = tabPrefs.store.getSharedPreferences().getInt("abTest", -1);
    if (index == -1) {
     index = new Random().nextInt(data.banners.length);
     tabPrefs.store.enqueue(index, "abTest");
    }
    // Clamps an index saved when the config had more groups; for example, a saved 4 with 3 groups
    // becomes 2.
    if (index >= data.banners.length) {
     index = data.banners.length - 1;
    }
    String localFinalPath = DataFiles.resolveDataFile(DataFiles.indexPath) + "/";
    CommonAdUmManager adManager = CommonAdUmManager.Companion.getInstance();
    Detail detail;
   // Promotion and question banners appear only when banner promotion is enabled, and the
   // first-buy and props promotions also require a non-VIP user.
   if (adManager.isBannerPromotionEnabled()) {
    if (!CommonAdUmManager.Companion.getInstance().isVip()) {
     if (!DataBaseManager.getInstance().isUserFirstBuy()) {
      detail = new Detail();
      detail.img = localFinalPath + "promotion/promotion_first_banner.jpg";
      detail.listener = BannerBean::firstBannerClick;
      mData.add(detail);
     }
     if(getFirstFridayInMonth()){
      detail = new Detail();
      detail.img = localFinalPath + "promotion/promotion_props_banner.jpg";
      detail.listener = BannerBean::propsBannerClick;
      mData.add(detail);
     }
    }

    int questionStatus = PreferenceHelpersKt.getInt(PremiumUtils.application, -1, BANNER_QUESTION_COUNT);
    if(questionStatus == STATUS_NEED_SHOW || questionStatus == STATUS_HAS_SHOW){
     detail = new Detail();
     detail.img = localFinalPath + "question/question_banner.png";
     detail.listener = BannerBean::questionBannerClick;
     mData.add(detail);
    }
   }

    // The invite banner is always added, after any built-in banners and before the configured
    // ones.
    detail = new Detail();
    detail.img = localFinalPath + "invited/invited_banner.png";
    detail.listener = BannerBean::invitedBannerClick;
    mData.add(detail);

    for (Detail banner : data.banners[index]) {
     // finalImg keeps the relative name before img is rewritten below, and refreshData depends on
     // it.
     banner.finalImg = banner.img;
     String localPath = localFinalPath + banner.img;
     File file = new File(localPath);
     if (banner.isStore == 11) {
      // The month challenge banner is skipped until the badge count or the drawing progress unlocks it
      try {
       // With a null appComponent the check is skipped and the banner is kept; an exception during
       // the check is logged and also keeps it.
       AppComponent appComponent = PremiumUtils.application.appDelegate.appComponent;
       if (appComponent != null) {
        Cache2<String, Object> cache = appComponent.getCache();
        Map<String, AchieveBadge> map = DataBaseManager.getInstance().getAchieveBadgeMaps();
        AchieveBadge achieveBadge = map.get("achieve_growth_artist");
        if (achieveBadge != null
            && (achieveBadge.getBadgeCount() >= 15
            || !ChallengeBean.isNotDraw(cache))
        ) {
         DebugLog.logWithTag("", "challenge banner show");
        } else {
         continue;
        }
       }
      } catch (Exception e) {
       DebugLog.logException("", "MONTH_CHALLENGE banner error", e);
      }
      banner.listener = v-> {
       AnalyticsManager3.banner_click(banner.img);
       // Without both ids the click is only logged.
       if (TextUtils.isEmpty(artId) || TextUtils.isEmpty(categoryId)) return;
       Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
       if (activity != null) {
        Analytics.logEvent("monthChallenge_enter", "banner");
        ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
        bundle.categoryId(categoryId);
        bundle.artId(artId);
        bundle.start(activity);
       }
      };
     } else {
      banner.listener = v-> {
       AnalyticsManager3.banner_click(banner.img);
       // The store action is looked up on each click from the banner's isStore and url.
       adManager.getStoreClickListener(banner.isStore, banner.url).onClick(v);
      };
     }

     // A missing downloaded image falls back to default.png and is flagged isDefault.
     if (file.exists()) {
      banner.img = localPath;
      banner.isDefault = false;
     } else {
      banner.isDefault = true;
      banner.img = localFinalPath + "default.png";
     }

     // Runs after the listener is assigned, so a time-limited banner's listener set in initImgData
     // overrides it.
     initImgData(banner);
     mData.add(banner);
    }

        }catch(Exception e){
          e.printStackTrace();
        }
    // Runs even after a caught exception, but not after the early return for an empty config.
    if (CommonAdUmManager.Companion.getInstance().isVip()) {
      Iterator<Detail> iterator = mData.iterator();
      while (iterator.hasNext()) {
        if(iterator.next().isStore == 1){
          iterator.remove();
        }
      }
    }
   } finally {
    LogUtils.logElapsed(time, "", new StringBuilder("BannerBean : disposeData\tUse time : "));
   }
  }

  /**
   * Re-resolves the configured banners' image paths from finalImg without reloading the config or
   * changing the order; built-in banners have a null finalImg and are skipped.
   */
  public void refreshData() {
    if (mData != null && mData.size() > 0) {
      String localFinalPath = DataFiles.resolveDataFile(DataFiles.indexPath) + "/";
      for (Detail detail : mData) {
        if (detail.finalImg == null) {
          continue;
        }
        String localPath = localFinalPath + detail.finalImg;
        if (FileExistence.exists(localPath)) {
          detail.img = localPath;
          detail.isDefault = false;
        }else {
          detail.isDefault = true;
          detail.img = localFinalPath + "default.png";
        }
        initImgData(detail);
      }
    }
  }
}
