/*
 * Static helpers that turn UI events into Analytics.logEvent calls, mostly a fixed event name plus
 * a value built from an enum name, an index or a town name. Setting, tool, hide-list and share
 * methods log on every call. Town click and enter events are logged only once per town: each
 * checks a boolean preference flag through CoroutinePrefHelper and then sets it. Town unlock and
 * click calls also send a Bundle event with town_name and town_action when the stored
 * USER_ENTER_APP_VERSION passes a version comparison.
 */
package com.melritor.common;

import android.os.Bundle;
import android.text.TextUtils;

import com.melritor.bean.ShareModeConfig;
import com.melritor.utils.kotlin_utils.CoroutinePrefHelper;
import com.obdatra.app.lib.promote.Analytics;
import app.hash.AppContextHolder;
import com.gardebex.free_diy.view.BundleUtils;
import com.gardebex.free_diy.view.VersionUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
埋点
 */
public final class AnalyticsManager4 {

    /**
     * Constant names are sent verbatim as event values, so renaming a constant changes the logged
     * string.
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
        doubleClick,
    }

    /**
     * The value is the item name with an "_on" or "_off" suffix; e.g. sound with isOn true logs
     * "sound_on" under setting_coloring.
     */
    public static void logSettingColoring(SettingColoringItem settingColoringItem,boolean isOn){
        if (isOn){
            Analytics.logEvent("setting_coloring",settingColoringItem.name()+"_on");
        }else {
            Analytics.logEvent("setting_coloring",settingColoringItem.name()+"_off");
        }
    }

    /**
     * Same value format as logSettingColoring, only under the colorPage_setting_change event name.
     */
    public static void logSettingChange(SettingColoringItem settingColoringItem,boolean isOn){
        if (isOn){
            Analytics.logEvent("colorPage_setting_change",settingColoringItem.name()+"_on");
        }else {
            Analytics.logEvent("colorPage_setting_change",settingColoringItem.name()+"_off");
        }
    }

    /**
     * Indexes 0–15 form four groups of four, each in hint, bomb, bucket, wand order: unlimited_
     * names, two groups of counted names, then store_ names; e.g. index 9 is the second item of
     * the third group and logs "25bomb". Any other index matches no case and logs nothing.
     */
    public static void logToolsPopup(int index){
        switch (index){
            case 0:
                Analytics.logEvent("tools_Popup","unlimited_hint");
                break;
            case 1:
                Analytics.logEvent("tools_Popup","unlimited_bomb");
                break;
            case 2:
                Analytics.logEvent("tools_Popup","unlimited_bucket");
                break;
            case 3:
                Analytics.logEvent("tools_Popup","unlimited_wand");
                break;

            case 4:
                Analytics.logEvent("tools_Popup","2hint");
                break;
            case 5:
                Analytics.logEvent("tools_Popup","3bomb");
                break;
            case 6:
                Analytics.logEvent("tools_Popup","3bucket");
                break;
            case 7:
                Analytics.logEvent("tools_Popup","1wand");
                break;

            case 8:
                Analytics.logEvent("tools_Popup","350hint");
                break;
            case 9:
                Analytics.logEvent("tools_Popup","25bomb");
                break;
            case 10:
                Analytics.logEvent("tools_Popup","25bucket");
                break;
            case 11:
                Analytics.logEvent("tools_Popup","85wand");
                break;

            case 12:
                Analytics.logEvent("tools_Popup","store_hint");
                break;
            case 13:
                Analytics.logEvent("tools_Popup","store_bomb");
                break;
            case 14:
                Analytics.logEvent("tools_Popup","store_bucket");
                break;
            case 15:
                Analytics.logEvent("tools_Popup","store_wand");
                break;
        }
    }

    /**
     * name starts empty and stays empty for a tagIndex outside 0–3, which the isEmpty check below
     * uses to skip logging; e.g. tagIndex 2 with isOn false logs "jigsaw_off".
     */
    public static void logHideList(int tagIndex,boolean isOn){
        String name = "";
        switch (tagIndex){
            case 0:
                if (isOn){
                    name = "category_on";
                }else {
                    name = "category_off";
                }
                break;
            case 1:
                if (isOn){
                    name = "vip_on";
                }else {
                    name = "vip_off";
                }
                break;
            case 2:
                if (isOn){
                    name = "jigsaw_on";
                }else {
                    name = "jigsaw_off";
                }
                break;
            case 3:
                if (isOn){
                    name = "community_on";
                }else {
                    name = "community_off";
                }
                break;
        }
        if (!TextUtils.isEmpty(name)){
            Analytics.logEvent("hide_list",name);
        }
    }


    /**
     * Logs two events per call: a fixed "photo" share click, then the mode's analytics index as a
     * decimal string; mode is dereferenced, so it must not be null.
     */
    public static void logSharePhoto(ShareModeConfig.ShareMode mode){
        Analytics.logEvent("complete_click_more_share","photo");

        Analytics.logEvent("share_photo_frame",mode.getAnalyticsIndex() + "");
    }


    public static void logShareFrame(){
        Analytics.logEvent("share_click_frame");
    }

    /**
     * Unlike the click and enter methods, these coin unlock events have no once-only flag and are
     * logged on every call.
     */
    public static void logTownCoinUnlock(String townName, boolean canCountdown) {
        if (canCountdown) {
            Analytics.logEvent("town_countdown_coinUnlock", townName);
        } else {
            Analytics.logEvent("town_notCountdown_coinUnlock", townName);
        }
        ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.prefCache;
        // A missing stored version resolves to "25.9.0", so the Bundle event is sent only when
        // compareVersion returns zero or more against "25.9.2".
        String appVersion = CoroutinePrefHelper.getString(AppContextHolder.context, "USER_ENTER_APP_VERSION", "25.9.0");
        if (VersionUtils.compareVersion(appVersion == null ? "25.9.0" : appVersion, "25.9.2") >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("town_name", townName);
            bundle.putString("town_action", "town_unlock_coin");
            Analytics.logEvent(bundle);
        }
    }

    /**
     * The flag key holds both the countdown state and the town name, so each town can log one
     * countdown click and one non-countdown click.
     */
    public static void logTownClick(String townName, boolean canCountdown) {
        if (canCountdown) {
            ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.prefCache;
            boolean done = CoroutinePrefHelper.getBoolean(AppContextHolder.context, "town_click_countdown_" + townName, false);
            if (!done) {
                // The flag is set before logging, so later calls for this town find it true and
                // skip the event.
                CoroutinePrefHelper.setBoolean(AppContextHolder.context, "town_click_countdown_" + townName, true);
                Analytics.logEvent("town_click_countdown", townName);
            }
        } else {
            ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.prefCache;
            boolean done = CoroutinePrefHelper.getBoolean(AppContextHolder.context, "town_click_notCountdown_" + townName, false);
            if (!done) {
                CoroutinePrefHelper.setBoolean(AppContextHolder.context, "town_click_notCountdown_" + townName, true);
                Analytics.logEvent("town_click_notCountdown", townName);
            }
        }
        // This Bundle event sits outside the once-only check and is sent on every call that passes
        // the version comparison.
        String appVersion = CoroutinePrefHelper.getString(AppContextHolder.context, "USER_ENTER_APP_VERSION", "25.9.0");
        if (VersionUtils.compareVersion(appVersion == null ? "25.9.0" : appVersion, "25.9.2") >= 0) {
            Bundle bundle = BundleUtils.createBundle("town_name", townName);
            if (canCountdown) {
                bundle.putString("town_action", "town_click_countdown");
            } else {
                bundle.putString("town_action", "town_click_notCountdown");
            }
            Analytics.logEvent(bundle);
        }
    }

    /**
     * Logs town_enter once per town name; later calls find the stored flag true and do nothing.
     */
    public static void logTownEnter(String townName) {
        ConcurrentHashMap<String, Object> prefCache = CoroutinePrefHelper.prefCache;
        boolean done = CoroutinePrefHelper.getBoolean(AppContextHolder.context, "town_enter_" + townName, false);
        if (!done) {
            CoroutinePrefHelper.setBoolean(AppContextHolder.context, "town_enter_" + townName, true);
            Analytics.logEvent("town_enter", townName);
        }
    }

}
