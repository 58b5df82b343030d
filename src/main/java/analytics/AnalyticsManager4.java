/*
 * Static helpers that turn app events into calls on Analytics. Some helpers log on every call.
 * Others keep a boolean flag or a timestamp in preferences under PremiumUtils.application so an
 * event is logged only once. Those helpers read the flag, write it, and only then log; the key is
 * the event name plus a town or other suffix. The town helpers also send a bundle with town_name
 * and town_action, gated on FormatUtils.compareVersions of the stored entry version. The class
 * holds no fields, so all state lives in those preferences.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.melritor.bean.ShareModeConfig;
import com.melritor.bean.notification_data.NotificationMsgData;

import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.common.PreferenceHelpersKt;
import app.resources.PremiumUtils;
import app.util3.DateUtils;

import com.obdatra.app.lib.promote.Analytics;

/** 日志埋点 */
public final class AnalyticsManager4 {

    /**
     * Both town progress helpers pass the caller's text through as the event value without any
     * checks.
     */
    public static void logTownProgress60(String txt) {
        Analytics.logEventValue("intown_progress_60",txt);
    }

    public static void logTownProgress30(String txt) {
        Analytics.logEventValue("intown_progress_30",txt);
    }

    /**
     * Logs nightMode_colorPage at most once per day window. The stored timestamp is replaced with
     * the current time only when DateUtils.isAtLeastOneDayApart says a day has passed, so calls
     * within that span are dropped.
     */
    public static void trackNightModeColorPage() {
        long nightColoringColorPageTime = PreferenceHelpersKt.getLong(PremiumUtils.application, "nightMode_colorPage_time");
        if (DateUtils.isAtLeastOneDayApart(nightColoringColorPageTime, System.currentTimeMillis())) {
            PreferenceHelpersKt.putLong(PremiumUtils.application, "nightMode_colorPage_time", System.currentTimeMillis());
            Analytics.logEvent("nightMode_colorPage");
        }
    }

    /**
     * Null or empty names are skipped by TextUtils.isEmpty, and so are names without a dash.
     * Otherwise the frame's _index_N marker maps to a 1-based value, e.g. "x-y_index_2" logs "3".
     * The checks use contains and run from index 0 upward, so the first marker found wins, and a
     * name with none of the four markers logs nothing.
     */
    public static void trackDiyCreateLarger(String frameName){
        if(!TextUtils.isEmpty(frameName)&&frameName.contains("")&&frameName.contains("-")){
            if(frameName.contains("_index_0")){
                Analytics.logEventValue("diy_createLarger_comp","1");
            }else if(frameName.contains("_index_1")){
                Analytics.logEventValue("diy_createLarger_comp","2");
            }else if(frameName.contains("_index_2")){
                Analytics.logEventValue("diy_createLarger_comp","3");
            }else if(frameName.contains("_index_3")){
                Analytics.logEventValue("diy_createLarger_comp","4");
            }
        }
    }

    /**
     * Logs town_enter once per town. The flag town_enter_<town> is written before the event, so a
     * repeated call for the same town finds it set and logs nothing.
     */
    public static void logTownEnter(String town){
        if(!CoroutinePrefHelper.getBoolean(PremiumUtils.application,"town_enter_"+town,false)){
            CoroutinePrefHelper.setBoolean(PremiumUtils.application,"town_enter_"+town,true);
            Analytics.logEventValue("town_enter",town);
        }
    }

    /**
     * Unlike logTownEnter, the unlock event and the bundle are both sent on every call;
     * isCountdown picks the event name.
     */
    public static void logTownCoinUnlock(String town,boolean isCountdown){
        if(isCountdown){
            Analytics.logEventValue("town_countdown_coinUnlock",town);
        }else {
            Analytics.logEventValue("town_notCountdown_coinUnlock",town);
        }
        // Reads the version stored under USER_ENTER_APP_VERSION, with "25.9.0" as the default. A
        // null result is replaced by an empty string. The town_unlock_coin bundle is sent only
        // when compareVersions against an empty string returns zero or more.
        String version = CoroutinePrefHelper.getString(PremiumUtils.application,"USER_ENTER_APP_VERSION","25.9.0");
        if(FormatUtils.compareVersions(version != null ? version : "","") >= 0){
            Bundle b = new Bundle();
            b.putString("town_name",town);
            b.putString("town_action","town_unlock_coin");
            Analytics.logBundleEvent(b);
        }
    }

    public static void logWholePackCoinUnlock(String town){
        Analytics.logEventValue("wholePack_coinUnlock",town);
    }

    /**
     * Uses the same stored-version check as the town bundles, but logs a plain event each time it
     * passes.
     */
    public static void trackComplete8Pics() {
        String version = CoroutinePrefHelper.getString(PremiumUtils.application,"USER_ENTER_APP_VERSION","25.9.0");
        if (FormatUtils.compareVersions(version != null ? version : "","") >= 0) {
            Analytics.logEvent("complete_8pics");
        }
    }

    /**
     * Logs comp_firstColor once: the flag is set before the event is sent, so a second call sees
     * it and logs nothing.
     */
    public static void trackFirstColor(){
        if (!PreferenceHelpersKt.getBoolean(PremiumUtils.application, "comp_firstColor", false)) {
            PreferenceHelpersKt.putBoolean(PremiumUtils.application, "comp_firstColor", true);
            Analytics.logEvent("comp_firstColor");
        }
    }

    /**
     * Picks a value from the list index (0 to 3) and the open state. Any other index leaves type
     * empty, and the event is sent only when TextUtils.isEmpty reports the chosen value as
     * non-empty.
     */
    public static void trackHideList(int index,boolean isOpen){
        String type = "";
        switch (index){
            case 0:
                if(isOpen){
                    type = "";
                }else {
                    type = "";
                }
                break;
            case 1:
                if(isOpen){
                    type = "";
                }else {
                    type = "";
                }
                break;
            case 2:
                if(isOpen){
                    type = "";
                }else {
                    type = "";
                }
                break;
            case 3:
                if(isOpen){
                    type = "";
                }else {
                    type = "";
                }
                break;
            default:
                break;
        }
        if(!TextUtils.isEmpty(type)){
            Analytics.logEventValue("hide_list", type);
        }
    }

    /**
     * resPath must be non-null, since contains is called before the try, and paths containing
     * guide are ignored. The town is the file's parent folder: "a/town/paris/p1.png" splits into
     * four parts, and index 2 gives "paris". The method then logs intown_comp_firstPic once per
     * town and, if the version check passes, sends a bundle.
     */
    public static void trackInTownFirstPic(String resPath){
        if (resPath.contains("guide")) {
            return;
        }
        String townName = "";
        try{
            townName = resPath.split("/")[resPath.split("/").length - 2];
            if(!CoroutinePrefHelper.getBoolean(PremiumUtils.application,"intown_comp_firstPic_"+townName,false)){
                CoroutinePrefHelper.setBoolean(PremiumUtils.application,"intown_comp_firstPic_"+townName,true);
                Analytics.logEventValue("intown_comp_firstPic",townName);
                String version = CoroutinePrefHelper.getString(PremiumUtils.application,"USER_ENTER_APP_VERSION","25.9.0");
                if(FormatUtils.compareVersions(version == null ? "" : version,"") >= 0){
                    Bundle b = new Bundle();
                    b.putString("town_name",townName);
                    b.putString("town_action","intown_comp_firstPic");
                    Analytics.logBundleEvent(b);
                }
            }
        }catch (Exception e){
            // Fall back to the path segment following "town"
            townName = "";
            // Any exception in the try lands here, such as "p1.png", whose single segment makes
            // length - 2 equal -1. The name becomes the segment after a literal "town" segment, or
            // stays empty if there is none. The same once-per-town logging then follows.
            String[] data = resPath.split("/");
            for(int i =0;i<data.length;i++){
                if(data[i].equals("town")){
                    townName = data[i+1];
                    break;
                }
            }
            if(!CoroutinePrefHelper.getBoolean(PremiumUtils.application,"intown_comp_firstPic_"+townName,false)){
                CoroutinePrefHelper.setBoolean(PremiumUtils.application,"intown_comp_firstPic_"+townName,true);
                Analytics.logEventValue("intown_comp_firstPic",townName);
                String version = CoroutinePrefHelper.getString(PremiumUtils.application,"USER_ENTER_APP_VERSION","25.9.0");
                if(FormatUtils.compareVersions(version != null ? version : "","") >= 0){
                    Bundle b = new Bundle();
                    b.putString("town_name",townName);
                    b.putString("town_action","intown_comp_firstPic");
                    Analytics.logBundleEvent(b);
                }
            }
        }
    }

    /**
     * Sends a tools_Popup value for each type from 0 to 15; types outside that range match no case
     * and log nothing.
     */
    public static void logToolsPopup(int type){
        switch (type){
            case 0:
                Analytics.logEventValue("tools_Popup", "unlimited_hint");
                break;
            case 1:
                Analytics.logEventValue("tools_Popup", "unlimited_bomb");
                break;
            case 2:
                Analytics.logEventValue("tools_Popup", "unlimited_bucket");
                break;
            case 3:
                Analytics.logEventValue("tools_Popup", "unlimited_wand");
                break;
            case 4:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 5:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 6:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 7:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 8:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 9:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 10:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 11:
                Analytics.logEventValue("tools_Popup", "");
                break;
            case 12:
                Analytics.logEventValue("tools_Popup", "store_hint");
                break;
            case 13:
                Analytics.logEventValue("tools_Popup", "store_bomb");
                break;
            case 14:
                Analytics.logEventValue("tools_Popup", "store_bucket");
                break;
            case 15:
                Analytics.logEventValue("tools_Popup", "store_wand");
                break;
        }
    }

    /**
     * The click event is logged once per town and mode, keyed town_click_countdown_<town> or
     * town_click_notCountdown_<town>. The version-gated bundle below is sent on every call.
     */
    public static void logTownClick(String town,boolean isCountdown){
        if(isCountdown){
            if(!CoroutinePrefHelper.getBoolean(PremiumUtils.application,"town_click_countdown_"+town,false)){
                CoroutinePrefHelper.setBoolean(PremiumUtils.application,"town_click_countdown_"+town,true);
                Analytics.logEventValue("town_click_countdown",town);
            }
        }else {
            if(!CoroutinePrefHelper.getBoolean(PremiumUtils.application,"town_click_notCountdown_"+town,false)){
                CoroutinePrefHelper.setBoolean(PremiumUtils.application,"town_click_notCountdown_"+town,true);
                Analytics.logEventValue("town_click_notCountdown",town);
            }
        }
        String version = CoroutinePrefHelper.getString(PremiumUtils.application,"USER_ENTER_APP_VERSION","25.9.0");
        if(FormatUtils.compareVersions(version != null ? version : "","") >= 0){
            Bundle b = new Bundle();
            b.putString("town_name",town);
            if(isCountdown){
                b.putString("town_action","town_click_countdown");
            }else {
                b.putString("town_action","town_click_notCountdown");
            }
            Analytics.logBundleEvent(b);
        }
    }

    public static void logTabTownUnlock() {
        Analytics.logEvent("tab_town_unlock");
    }

    /**
     * Sends the enum constant's name when turned on and the name with _off appended when off, e.g.
     * nightMode off logs "nightMode_off".
     */
    public static void logColorPageSetting(SettingColoringItem settingColoringItem,boolean isOpen){
        if(isOpen){
            Analytics.logEventValue("colorPage_setting_change",settingColoringItem.name()+"");
        }else {
            Analytics.logEventValue("colorPage_setting_change",settingColoringItem.name()+"_off");
        }
    }

    /**
     * logColorPageSetting and logSettingColoring send these constant names verbatim as event
     * values, so renaming a constant changes the logged data.
     */
    public enum SettingColoringItem{
        sliding,
        hide,
        sound,
        highlight,
        preview,
        moveFingers,
        vibrate,
        animation,
        wrongNumber,
        nightMode,
        doubleClick
    }

    /**
     * Each call sends two events: a fixed photo value, then the mode's analytics index as a
     * string.
     */
    public static void logSharePhotoFrame(ShareModeConfig.ShareMode shareMode) {
        Analytics.logEventValue("complete_click_more_share", "photo");
        Analytics.logEventValue("share_photo_frame", shareMode.getAnalyticsIndex() + "");
    }

    public static void logShareClickFrame() {
        Analytics.logEvent("share_click_frame");
    }

    /**
     * Compares listType with the int values of three ReasonType entries; any other value logs
     * nothing.
     */
    public static void logRewardList(int listType){
        if (listType == NotificationMsgData.ReasonType.RewardAllList.getValue()) {
            Analytics.logEventValue("com_systemMsg", "like_list_all");
        } else if (listType == NotificationMsgData.ReasonType.RewardMonthlyList.getValue()) {
            Analytics.logEventValue("com_systemMsg", "like_list_month");
        } else if (listType == NotificationMsgData.ReasonType.RewardWeeklyList.getValue()) {
            Analytics.logEventValue("com_systemMsg", "like_list_week");
        }
    }

    /**
     * Uses the same on/off naming as logColorPageSetting, under the setting_coloring event.
     */
    public static void logSettingColoring(SettingColoringItem settingColoringItem,boolean isOpen){
        if(isOpen){
            Analytics.logEventValue("setting_coloring",settingColoringItem.name()+"");
        }else {
            Analytics.logEventValue("setting_coloring",settingColoringItem.name()+"_off");
        }
    }

    /**
     * The value is coin for a coin purchase and the fixed string 0.99 otherwise.
     */
    public static void logCoinPurchase(boolean isCoin) {
        if (isCoin) {
            Analytics.logEventValue("", "coin");
        } else {
            Analytics.logEventValue("", "0.99");
        }
    }
}
