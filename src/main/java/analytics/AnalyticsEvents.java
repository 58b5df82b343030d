/*
 * Turns app-side tracker keys and asset paths into analytics event names and values, and passes
 * them to the Analytics class. A few counters go to EventTotals.record instead. Each track* method
 * switches on a key string: an unmatched key sends nothing, and a null key throws
 * NullPointerException from the string switch. Several methods reduce image paths with
 * getParentFolderName and getFileBaseName, then join the folder and file stem with underscores.
 * Both helpers return an "error:" string instead of throwing. The class has no fields; the only
 * state it touches is a per-picture flag and a stored version string, both read through helper
 * classes.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;

import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.common.PreferenceHelpersKt;
import app.data.DataFiles;
import app.resources.PremiumUtils;
import com.telbelix.vick.base.BaseApplication;
import eventtotals.EventTotals;
import com.obdatra.app.lib.promote.Analytics;
import viewtasks.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 统一事件埋点类
 */
public final class AnalyticsEvents {

    /**
     * Maps the three ad keys to main_lockpic_* events. Before that, it removes DataFiles.basePath
     * plus a slash from value, so only the relative part is logged. Example: basePath "/data/pics"
     * and value "/data/pics/animals/cat.png" give "animals/cat.png". String.replace removes every
     * occurrence of that text, not only a leading one.
     */
    public static void trackAdEvent(String ad, String value) {
        String category = "main";
        try {
            // A null value makes replace throw NullPointerException, which the empty catch
            // swallows, so null is passed on unchanged as the event value.
            value = value.replace(DataFiles.basePath + "/", "");
        } catch (Exception ex) {

        }
        // category is fixed at "main", so the names come out as main_lockpic_click,
        // main_lockpic_unlock and main_lockpic_complete.
        switch (ad) {
            case "analytics_ad1":
                Analytics.logEventWithValue(category + "_lockpic_click", value);
                break;
            case "analytics_ad2":
                Analytics.logEventWithValue(category + "_lockpic_unlock", value);
                break;
            case "analytics_ad3":
                Analytics.logEventWithValue(category + "_lockpic_complete", value);
                break;
        }
    }

    /**
     * Reports whether a picture was finished, named by its folder and file stem. value must be
     * non-null: the helpers catch their own errors, but the contains calls below would throw.
     * group and detail are computed before any branch, even on paths that return early.
     */
    public static void trackPicEvent(String picEvent, String value) {
        String category = "";
        String group = getParentFolderName(value);
        String detail = getFileBaseName(value);
        // A path with "create" or "canvas" anywhere in it, not only as a folder, takes this
        // branch. For such a path, ap1 passes the full path to
        // AnalyticsManager4.trackDiyCreateLarger. Every key returns here without a pic_* event.
        if (value.contains("create") || value.contains("canvas")) {
            switch (picEvent) {
                case "analytics_ap1":
                    AnalyticsManager4.trackDiyCreateLarger(value);
                    break;
            }
            return;
        }

        switch (picEvent) {
            case "analytics_ap1":
                // For ap1, paths containing "mystery" send no completion event. ap2 has no such
                // check, so it still logs them as incomplete.
                if (value.contains("mystery")) {
                    return;
                }
                category = "pic_complete";
                // category + 1 appends the int as text, giving the event name "pic_complete1". The
                // value for "pics/animals/cat.png" is "animals_cat".
                Analytics.logEventWithValue(category + 1, group + "_" + detail);
                break;
            case "analytics_ap2":
                category = "pic_incomplete";
                Analytics.logEventWithValue(category + 1, group + "_" + detail);
                break;
        }
    }

    /**
     * Bonus keys that need no picture name. bo31 and bo32 share the event name bonus_pic_extra and
     * differ only in the value they pass.
     */
    public static void trackBonusEvent(String bonus) {
        String category = "bonus";

        switch (bonus) {
            case "analytics_bo3":
                Analytics.logEvent("");
                break;
            case "analytics_bo18":
                Analytics.logEvent(category + "_get_tool");
                break;
            case "analytics_bo15":
                Analytics.logEvent(category + "_dialog_show_error");
                break;
            case "analytics_bo31":
                Analytics.logEventWithValue(category + "_pic_extra", "");
                break;
            case "analytics_bo32":
                Analytics.logEventWithValue(category + "_pic_extra", "pkg");
                break;
            case "analytics_bo33":
                Analytics.logEvent(category + "_pic_ads_show");
                break;
            case "analytics_bo34":
                // bo34 and bo43 go to EventTotals.record instead of Analytics, so these two totals
                // are not sent as Analytics events by this method.
                EventTotals.record(category + "_pic_ads_done");
                break;
            case "analytics_bo43":
                EventTotals.record(category + "_tool_ads_done");
                break;
            case "analytics_bo35":
                Analytics.logEvent(category + "_pic_extra_click");
                break;
        }
    }

    /**
     * Builds the value "type_stem" from the optional type and the bonus file stem. Example: type
     * "pkg" and bonusName "gifts/rose.png" give "pkg_rose". An empty type gives "rose", and both
     * empty give an empty builder. A bonusName with no dot yields the helper's "error:" text as
     * the stem.
     */
    public static void trackBonusPicEvent(String bonus, String bonusName, String type) {
        String category = "bonus";
        StringBuilder nameStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(type)) {
            nameStringBuilder.append(type).append("_");
        }

        if (!TextUtils.isEmpty(bonusName)) {
            nameStringBuilder.append(getFileBaseName(bonusName));
        }

        // bo22 and bo23 log bonus_click without the built name. Their _f variants log the shared
        // bonus_complete first and then an event carrying the name, so one call sends two events.
        switch (bonus) {
            case "analytics_bo19":
                Analytics.logEventWithValue(category + "_1pic_click", nameStringBuilder.toString());
                break;
            case "analytics_bo20":
                Analytics.logEventWithValue(category + "_detail_enter", nameStringBuilder.toString());
                break;
            case "analytics_bo21":
                Analytics.logEventWithValue(category + "_pkg_click", nameStringBuilder.toString());
                break;
            case "analytics_bo22":
                Analytics.logEventWithValue(category + "_click", "");
                break;
            case "analytics_bo22_f":
                Analytics.logEventWithValue(category + "_complete", "");
                Analytics.logEventWithValue(category + "_1pic_complete", nameStringBuilder.toString());
                break;
            // bo25 to bo27 use a more_ prefix instead of the bonus_ prefix, and the built name is
            // still the value.
            case "analytics_bo25":
                Analytics.logEventWithValue("more_click", nameStringBuilder.toString());
                break;
            case "analytics_bo26":
                Analytics.logEventWithValue("more_" + category + "_click", nameStringBuilder.toString());
                break;
            case "analytics_bo27":
                Analytics.logEventWithValue("more_" + category + "_claimed", nameStringBuilder.toString());
                break;
            case "analytics_bo23":
                Analytics.logEventWithValue(category + "_click", "pkg");
                break;
            case "analytics_bo23_f":
                Analytics.logEventWithValue(category + "_complete", "pkg");
                Analytics.logEventWithValue(category + "_pkg_complete", nameStringBuilder.toString());
                break;

        }
    }

    /**
     * Every tool key maps to an event family plus a tool name as the value. The families are
     * tool_click, tool_use, toptool_click, adtool_click, tool_ad_show and tool_ad_done. hint
     * appears in every family except tool_use.
     */
    public static void trackColoringEvent(String coloring) {
        String category = "coloring";

        switch (coloring) {
            case "analytics_co1":
                Analytics.logEvent(category + "_enter");
                break;
            case "analytics_co3":
                Analytics.logEvent(category + "_zoomin");
                break;
            case "analytics_co4":
                Analytics.logEvent(category + "_zoomout");
                break;
            case "analytics_co7":
                Analytics.logEventWithValue(category + "_tool_click", "bucket");
                break;
            case "analytics_co8":
                Analytics.logEventWithValue(category + "_tool_click", "bomb");
                break;
            case "analytics_co8_1":
                Analytics.logEventWithValue(category + "_tool_click", "wand");
                break;
            case "analytics_co8_2":
                Analytics.logEventWithValue(category + "_tool_click", "hint");
                break;
            case "analytics_co9":
                Analytics.logEventWithValue(category + "_tool_use", "bucket");
                break;
            case "analytics_co10":
                Analytics.logEventWithValue(category + "_tool_use", "bomb");
                break;
            case "analytics_co10_1":
                Analytics.logEventWithValue(category + "_tool_use", "wand");
                break;
            case "analytics_co12":
                Analytics.logEvent(category + "_tips_use");
                break;
            case "analytics_co15":
                Analytics.logEventWithValue(category + "_toptool_click", "bucket");
                break;
            case "analytics_co16":
                Analytics.logEventWithValue(category + "_toptool_click", "bomb");
                break;
            case "analytics_co16_1":
                Analytics.logEventWithValue(category + "_toptool_click", "wand");
                break;
            case "analytics_co16_2":
                Analytics.logEventWithValue(category + "_toptool_click", "hint");
                break;
            case "analytics_co19":
                Analytics.logEventWithValue(category + "_adtool_click", "bucket");
                break;
            case "analytics_co20":
                Analytics.logEventWithValue(category + "_adtool_click", "bomb");
                break;
            case "analytics_co20_1":
                Analytics.logEventWithValue(category + "_adtool_click", "wand");
                break;
            case "analytics_co20_2":
                Analytics.logEventWithValue(category + "_adtool_click", "hint");
                break;
            // co21 to co24 add a _top suffix to the tool value and co25 to co28 add _ad. The show
            // and done event names stay the same for both ranges, so only the suffix tells them
            // apart.
            case "analytics_co21":
                Analytics.logEventWithValue(category + "_tool_ad_show", "bucket_top");
                break;
            case "analytics_co22":
                Analytics.logEventWithValue(category + "_tool_ad_show", "bomb_top");
                break;
            case "analytics_co22_1":
                Analytics.logEventWithValue(category + "_tool_ad_show", "wand_top");
                break;
            case "analytics_co22_2":
                Analytics.logEventWithValue(category + "_tool_ad_show", "hint_top");
                break;
            case "analytics_co23":
                Analytics.logEventWithValue(category + "_tool_ad_done", "bucket_top");
                break;
            case "analytics_co24":
                Analytics.logEventWithValue(category + "_tool_ad_done", "bomb_top");
                break;
            case "analytics_co24_1":
                Analytics.logEventWithValue(category + "_tool_ad_done", "wand_top");
                break;
            case "analytics_co24_2":
                Analytics.logEventWithValue(category + "_tool_ad_done", "hint_top");
                break;
            case "analytics_co25":
                Analytics.logEventWithValue(category + "_tool_ad_show", "bucket_ad");
                break;
            case "analytics_co26":
                Analytics.logEventWithValue(category + "_tool_ad_show", "bomb_ad");
                break;
            case "analytics_co26_1":
                Analytics.logEventWithValue(category + "_tool_ad_show", "wand_ad");
                break;
            case "analytics_co26_2":
                Analytics.logEventWithValue(category + "_tool_ad_show", "hint_ad");
                break;
            case "analytics_co27":
                Analytics.logEventWithValue(category + "_tool_ad_done", "bucket_ad");
                break;
            case "analytics_co28":
                Analytics.logEventWithValue(category + "_tool_ad_done", "bomb_ad");
                break;
            case "analytics_co28_1":
                Analytics.logEventWithValue(category + "_tool_ad_done", "wand_ad");
                break;
            case "analytics_co28_2":
                Analytics.logEventWithValue(category + "_tool_ad_done", "hint_ad");
                break;
        }
    }

    /**
     * daily_name is read only by daily_11 and daily_12, which reduce it to its file stem. The
     * other keys never call getFileBaseName, so for them daily_name can be anything, null
     * included.
     */
    public static void trackDailyEvent(String dailykey, String daily_name) {
        String category = "daily";

        switch (dailykey) {
            case "analytics_da1":
                Analytics.logEvent(category + "_enter");
                break;
            case "analytics_da2":
                // today_gift_click and today_pic_click also come from trackExploreEvent. The
                // value, "daily" here and "explore" there, is what tells the two sources apart.
                Analytics.logEventWithValue("today_gift_click", category);
                break;
            case "analytics_da3":
                Analytics.logEventWithValue("today_pic_click", category);
                break;
            case "analytics_da3_F":
                Analytics.logEventWithValue("today_pic_complete", category);
                break;
            case "analytics_da5":
                Analytics.logEventWithValue("explore_pic_click", "daily_detail");
                break;
            case "analytics_daily_11":
                Analytics.logEventWithValue(category + "_lockpic_click", getFileBaseName(daily_name));
                break;
            case "analytics_daily_12":
                Analytics.logEventWithValue(category + "_lockpic_unlock", getFileBaseName(daily_name));
                // daily_12 also raises the EventTotals counter under the name
                // daily_lockpic_unlock, alongside the Analytics event with the stem.
                EventTotals.record(category + "_lockpic_unlock");
                break;
        }
    }

    /**
     * Unlike trackBonusPicEvent, bonusName goes out as given, with no trimming to folder or stem.
     */
    public static void trackDailyMonthEvent(String dailykey, String bonusName) {
        String category = "daily_month";

        switch (dailykey) {
            case "analytics_da7":
                Analytics.logEventWithValue(category + "_open", bonusName);
                break;
            case "analytics_da9":
                Analytics.logEventWithValue(category + "_pic_click", bonusName);
                break;
            case "analytics_da10":
                Analytics.logEventWithValue(category + "_pic_complete", bonusName);
                break;
        }
    }

    /**
     * Each click key has a completion twin ending in _f or _F that sends the same value under a
     * _complete name. Java string switches are case-sensitive, so "analytics_ex_6_F" matches only
     * with the capital F.
     */
    public static void trackExploreEvent(String exploreKey) {
        String category = "explore";

        switch (exploreKey) {
            case "analytics_ex_1":
                Analytics.logEvent(category + "_enter");
                break;
            case "analytics_ex_2":
                Analytics.logEventWithValue(category + "_pic_click", "daily");
                break;
            case "analytics_ex_3":
                Analytics.logEventWithValue(category + "_pic_click", "new");
                break;
            case "analytics_ex_4":
                Analytics.logEventWithValue(category + "_pic_click", "top");
                break;
            case "analytics_ex_4_1":
                Analytics.logEventWithValue(category + "_pic_click", "");
                break;
            case "analytics_ex_5":
                Analytics.logEventWithValue("today_gift_click", category);
                break;
            case "analytics_ex_6":
                Analytics.logEventWithValue("today_pic_click", category);
                break;
            case "analytics_ex_2_f":
                Analytics.logEventWithValue(category + "_pic_complete", "daily");
                break;
            case "analytics_ex_3_f":
                Analytics.logEventWithValue(category + "_pic_complete", "new");
                break;
            case "analytics_ex_4_f":
                Analytics.logEventWithValue(category + "_pic_complete", "top");
                break;
            case "analytics_ex_4_1_f":
                Analytics.logEventWithValue(category + "_pic_complete", "");
                break;
            case "analytics_ex_6_F":
                Analytics.logEventWithValue("today_pic_complete", category);
                break;

        }
    }

    /**
     * ji1 to ji4 emit explore_* names without the jigsaw category, which is first used from ji5
     * on. The upper-case segments in ji23 to ji27 are part of the event name, so as strings those
     * names differ from the lower-case ones.
     */
    public static void trackJigsawEvent(String jigsawKey) {
        String category = "jigsaw";

        switch (jigsawKey) {
            case "analytics_ji1":
                Analytics.logEvent("explore_daily_click");
                break;
            case "analytics_ji2":
                Analytics.logEvent("explore_new_click");
                break;
            case "analytics_ji3":
                Analytics.logEvent("explore_top_click");
                break;
            case "analytics_ji4":
                Analytics.logEvent("explore_jigsaw_click");
                break;
            case "analytics_ji5":
                Analytics.logEvent(category + "_complete_enter");
                break;
            case "analytics_ji6":
                Analytics.logEvent(category + "_congrats_enter");
                break;
            case "analytics_ji7":
                Analytics.logEvent(category + "_inprogress_dialog_show");
                break;
            case "analytics_ji8":
                Analytics.logEvent(category + "_completed_dialog_show");
                break;
            case "analytics_ji16":
                Analytics.logEventWithValue(category + "_inprogress_dialog_uncolored_click", "color");
                break;
            case "analytics_ji17":
                Analytics.logEventWithValue(category + "_inprogress_dialog_unlocked_click", "color");
                break;
            case "analytics_ji18":
                Analytics.logEventWithValue(category + "_inprogress_dialog_uncompleted_click", "edit");
                break;
            case "analytics_ji19":
                Analytics.logEventWithValue(category + "_inprogress_dialog_uncompleted_click", "share");
                break;
            case "analytics_ji20":
                Analytics.logEventWithValue(category + "_inprogress_dialog_uncompleted_click", "reset");
                break;
            case "analytics_ji21":
                Analytics.logEventWithValue(category + "_inprogress_dialog_completed_click", "share");
                break;
            case "analytics_ji22":
                Analytics.logEventWithValue(category + "_inprogress_dialog_completed_click", "reset");
                break;
            case "analytics_ji23":
                Analytics.logEventWithValue(category + "_inprogress_dialog_UNCOMPLETED_click", "reset");
                break;
            case "analytics_ji24":
                Analytics.logEventWithValue(category + "_inprogress_dialog_UNCOMPLETED_click", "delete");
                break;
            case "analytics_ji25":
                Analytics.logEventWithValue(category + "_completed_dialog_COMPLETED_click", "share");
                break;
            case "analytics_ji26":
                Analytics.logEventWithValue(category + "_completed_dialog_COMPLETED_click", "reset");
                break;
            case "analytics_ji27":
                Analytics.logEventWithValue(category + "_completed_dialog_COMPLETED_click", "delete");
                break;
            case "analytics_ji28":
                Analytics.logEventWithValue(category + "_completed_dialog_completed_click", "share");
                break;
            case "analytics_ji29":
                Analytics.logEventWithValue(category + "_completed_dialog_completed_click", "reset");
                break;
        }
    }

    /**
     * jigsawBigName is logged unchanged in every case except ji31. ji34 also raises an EventTotals
     * counter, matching the daily unlock case.
     */
    public static void trackJigsawPicEvent(String jigsawKey, String jigsawBigName) {
        String category = "jigsaw";

        switch (jigsawKey) {
            case "analytics_ji30":
                Analytics.logEventWithValue("", jigsawBigName);
                Analytics.logEventWithValue("explore_pic_click", "");
                break;
            case "analytics_ji31":
                // Only ji31 converts the name through
                // ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo before logging. ji30
                // sends the same pair of events with the raw value.
                String name = ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(jigsawBigName);
                Analytics.logEventWithValue("", name);
                Analytics.logEventWithValue("explore_pic_complete", "");
                break;
            case "analytics_ji32":
                Analytics.logEventWithValue(category + "_pics_complete", jigsawBigName);
                break;
            case "analytics_ji33":
                Analytics.logEventWithValue(category + "_lockpic_click", jigsawBigName);
                break;
            case "analytics_ji34":
                Analytics.logEventWithValue(category + "_lockpic_unlock", jigsawBigName);
                EventTotals.record(category + "_lockpic_unlock");
                break;
            case "analytics_ji35":
                Analytics.logEventWithValue(category + "_lockpic_complete", jigsawBigName);
                break;
            case "analytics_ji36":
                Analytics.logEventWithValue(category + "_complete_save", jigsawBigName);
                break;
            case "analytics_ji37":
                Analytics.logEventWithValue(category + "_complete_share", jigsawBigName);
                break;
            case "analytics_ji38":
                Analytics.logEventWithValue(category + "_congrats_save", jigsawBigName);
                break;
            case "analytics_ji39":
                Analytics.logEventWithValue(category + "_congrats_share", jigsawBigName);
                break;
            case "analytics_ji40":
                Analytics.logEvent("");
                break;
        }
    }

    /**
     * The mine_enter value names the tab entered. The dialog click events carry the chosen action
     * (share, edit, reset, delete) as their value.
     */
    public static void trackMineEvent(String mineKey) {

        switch (mineKey) {
            case "analytics_me1":
                Analytics.logEventWithValue("mine_enter", "inprogress");
                break;
            case "analytics_me2":
                Analytics.logEventWithValue("mine_enter", "completed");
                break;
            case "analytics_me3":
                Analytics.logEvent("inprogress_enter");
                break;
            case "analytics_me4":
                Analytics.logEvent("completed_enter");
                break;
            case "analytics_me7":
                Analytics.logEventWithValue("inprogress_dialog_click", "share");
                break;
            case "analytics_me8":
                Analytics.logEventWithValue("inprogress_dialog_click", "edit");
                break;
            case "analytics_me9":
                Analytics.logEventWithValue("inprogress_dialog_click", "reset");
                break;
            case "analytics_me10":
                Analytics.logEventWithValue("inprogress_dialog_click", "delete");
                break;
            case "analytics_me12":
                Analytics.logEventWithValue("completed_dialog_click", "share");
                break;
            case "analytics_me13":
                Analytics.logEventWithValue("completed_dialog_click", "reset");
                break;
            case "analytics_me14":
                Analytics.logEventWithValue("completed_dialog_click", "delete");
                break;
        }
    }

    public static void trackNewEvent(String neKey) {
        switch (neKey) {
            case "analytics_ne1":
                Analytics.logEvent("new_enter");
                break;
            case "analytics_ne2":
                break;
            case "analytics_ne3":
                break;
            case "analytics_ne4":
                // ne4 and ne5 report into the shared explore_pic_click and explore_pic_complete
                // events with the value new_detail. The same events use daily_detail in
                // trackDailyEvent and top_detail in trackTopEvent.
                Analytics.logEventWithValue("explore_pic_click", "new_detail");
                break;
            case "analytics_ne5":
                Analytics.logEventWithValue("explore_pic_complete", "new_detail");
                break;
            case "analytics_ne6":
                break;
            case "analytics_ne6_F":
                break;
            case "analytics_ne8":
                break;
            case "analytics_ne8_F":
                break;
        }
    }

    /**
     * settings_click names the item tapped in its value. se15 to se20 form three pairs, and each
     * pair shares an event name, with the even-numbered key sending "off".
     */
    public static void trackSettingsEvent(String seKey) {
        switch (seKey) {
            case "analytics_se1":
                Analytics.logEvent("settings_enter");
                break;
            case "analytics_se2":
                Analytics.logEventWithValue("settings_click", "music");
                break;
            case "analytics_se3":
                Analytics.logEventWithValue("settings_click", "highlight");
                break;
            case "analytics_se4":
                Analytics.logEventWithValue("settings_click", "preview");
                break;
            case "analytics_se5":
                Analytics.logEventWithValue("settings_click", "vibrate");
                break;
            case "analytics_se6":
                Analytics.logEventWithValue("settings_click", "data");
                break;
            case "analytics_se7":
                Analytics.logEventWithValue("settings_click", "tutorial");
                break;
            case "analytics_se8":
                Analytics.logEventWithValue("settings_click", "");
                break;
            case "analytics_se9":
                Analytics.logEventWithValue("settings_click", "");
                break;
            case "analytics_se11":
                Analytics.logEventWithValue("settings_click", "feedback");
                break;
            case "analytics_se12":
                Analytics.logEventWithValue("settings_click", "policy");
                break;
            case "analytics_se15":
                Analytics.logEventWithValue("highlight_number", "");
                break;
            case "analytics_se16":
                Analytics.logEventWithValue("highlight_number", "off");
                break;
            case "analytics_se17":
                Analytics.logEventWithValue("preview_window", "");
                break;
            case "analytics_se18":
                Analytics.logEventWithValue("preview_window", "off");
                break;
            case "analytics_se19":
                Analytics.logEventWithValue("longpress_vibrate", "");
                break;
            case "analytics_se20":
                Analytics.logEventWithValue("longpress_vibrate", "off");
                break;
        }
    }

    /**
     * All three keys share the event complete_click_more_dialog and differ only in value: show,
     * photo or video.
     */
    public static void trackShareDialogEvent(String seKey) {
        switch (seKey) {
            case "analytics_sh28":
                Analytics.logEventWithValue("complete_click_more_dialog", "show");
                break;
            case "analytics_sh29":
                Analytics.logEventWithValue("complete_click_more_dialog", "photo");
                break;
            case "analytics_sh30":
                Analytics.logEventWithValue("complete_click_more_dialog", "video");
                break;
        }
    }

    /**
     * sh31 and sh32 separate complete from incomplete saves. sh41/sh44 and sh45/sh48 send the same
     * button values under two different event names.
     */
    public static void trackCompleteSaveEvent(String seKey) {
        switch (seKey) {
            case "analytics_sh31":
                Analytics.logEventWithValue("complete_save", "complete");
                break;
            case "analytics_sh32":
                Analytics.logEventWithValue("complete_save", "incomplete");
                break;
            case "analytics_sh41":
                Analytics.logEventWithValue("complete_click_buttons", "save");
                break;
            case "analytics_sh44":
                Analytics.logEventWithValue("complete_click_buttons", "more");
                break;
            case "analytics_sh45":
                Analytics.logEventWithValue("complete_save_buttons", "save");
                break;
            case "analytics_sh48":
                Analytics.logEventWithValue("complete_save_buttons", "more");
                break;
        }
    }

    public static void trackTabEvent(String tabkey, String tabType, String tabValue) {
        String category = "";
        String group = "";
        String detail = "";

        if (!TextUtils.isEmpty(tabValue)) {
            if (tabType.equals("all")) {
                group = getParentFolderName(tabValue);
            }
            detail = getFileBaseName(tabValue);
        }

        switch (tabkey) {
            case "analytics_ta1":
                category = "tab_click";
                // category + 1 appends the digit, so the event name is tab_click1, with the raw
                // tabType as the value.
                Analytics.logEventWithValue(category + 1, tabType);
                break;
            case "analytics_ta2":
                category = "tab_click";
                break;
            case "analytics_ta3":
                category = "tab_click";
                break;
        }
    }


    /**
     * Builds the value "pos_folder_stem". Example: pos 3 and "pics/toplist/cat.png" give
     * "3_toplist_cat". TextUtils.isEmpty is true for null or empty, so such a topValue leaves the
     * value empty and is never split. Only to4 and to5 read the value.
     */
    public static void trackTopEvent(int pos, String topKey, String topValue) {
        StringBuilder nameStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(topValue)) {
            nameStringBuilder.append(pos).append("_");
            nameStringBuilder.append(getParentFolderName(topValue)).append("_");
            nameStringBuilder.append(getFileBaseName(topValue));
        }

        switch (topKey) {
            case "analytics_to1":
                Analytics.logEvent("top_enter");
                break;
            case "analytics_to2":
                Analytics.logEventWithValue("toptag_pic_click1", "explore");
                break;
            case "analytics_to2_1":
                Analytics.logEventWithValue("toptag_pic_click1", "top");
                break;
            case "analytics_to4":
                Analytics.logEventWithValue("top_pic_click1", nameStringBuilder.toString());
                // to4 and to5 each send two events: the ranked one with the built value, and the
                // shared explore event with top_detail.
                Analytics.logEventWithValue("explore_pic_click", "top_detail");
                break;
            case "analytics_to3":
                Analytics.logEventWithValue("toptag_pic_complete1", "explore");
                break;
            case "analytics_to3_1":
                Analytics.logEventWithValue("toptag_pic_complete1", "top");
                break;
            case "analytics_to5":
                Analytics.logEventWithValue("top_pic_complete1", nameStringBuilder.toString());
                Analytics.logEventWithValue("explore_pic_complete", "top_detail");
                break;
        }
    }


    /** An event without a tracker key goes out under its own name. */
    public static void logEvent(String event) {
        Analytics.logEvent(event);
    }

    /**
     * Forwards to Analytics.logEventValue unchanged. This class calls three Analytics entry
     * points: logEventWithValue, logEventValue and the two-argument logEvent. Which one a helper
     * calls decides which entry point receives its value.
     */
    public static void logEventValue(String event, String value) {
        Analytics.logEventValue(event, value);
    }

    /**
     * Returns the text between the last two slashes. Example: "pics/animals/cat.png" gives
     * strFirstFolder "pics/animals" and strSecondFolder "pics/", leaving "animals".
     * strSecondFolder ends at the last slash, so it can only match at the start, and replace
     * removes just that prefix. With one slash, "animals/cat.png" gives an empty prefix and
     * returns "animals". With no slash, substring(0, -1) throws and the catch returns the error
     * text.
     */
    public static String getParentFolderName(String imagePath) {
        try {
            String strFirstFolder = imagePath.substring(0, imagePath.lastIndexOf("/"));
            String strSecondFolder = strFirstFolder.substring(0, strFirstFolder.lastIndexOf("/") + 1);
            return strFirstFolder.replace(strSecondFolder, "");
        } catch (Exception e) {
            return StringUtils.concat("error:", imagePath);
        }
    }

    /**
     * Returns the text between the last slash and the last dot. "pics/animals/cat.png" gives
     * "cat", "cat.png" gives "cat", and "cat.v2.png" gives "cat.v2". With no dot, or with the last
     * dot before the last slash as in "a.b/cat", the end index is below the start, substring
     * throws, and the catch returns the error text.
     */
    public static String getFileBaseName(String imagePath) {
        try {
            return imagePath.substring(imagePath.lastIndexOf("/") + 1, imagePath.lastIndexOf("."));
        } catch (Exception e) {
            return StringUtils.concat("error:", imagePath);
        }
    }

    /**
     * This and the helpers below pass a constant event name, and often a constant value, to
     * Analytics. The value carries the choice made, such as a canvas size or a save or share
     * action.
     */
    public static void logCanvasSave() {
        Analytics.logEvent("canvas_saveShare", "save");
    }
    public static void logCanvasShare() {
        Analytics.logEvent("canvas_saveShare", "share");
    }
    public static void logCanvasSize128() {
        Analytics.logEvent("canvas_size", "128");
    }
    public static void logCanvasSize16() {
        Analytics.logEvent("canvas_size", "16");
    }
    public static void logCanvasSize32() {
        Analytics.logEvent("canvas_size", "32");
    }
    public static void logCanvasSize64() {
        Analytics.logEvent("canvas_size", "64");
    }
    public static void logCoinEnterPack() {
        Analytics.logEvent("coin_enter", "pack");
    }
    public static void logCreateCamera() {
        Analytics.logEvent("create_camera");
    }
    /**
     * create_click with the value "camera" is a different event from the plain create_camera sent
     * by logCreateCamera. The same split holds for gallery.
     */
    public static void logCreateClickCamera() {
        Analytics.logEvent("create_click", "camera");
    }
    public static void logCreateClickCanvas() {
        Analytics.logEvent("create_click", "canvas");
    }
    public static void logCreateClickGallery() {
        Analytics.logEvent("create_click", "gallery");
    }
    // The More (bonus list) screen was opened
    public static void report() {
        Analytics.logEvent("more_enter");
    }
    public static void logCreateGallery() {
        Analytics.logEvent("create_gallery");
    }
    public static void logDisplayBgFalse() {
        Analytics.logEvent("display_bg", "false");
    }
    public static void logDisplayBgTrue() {
        Analytics.logEvent("display_bg", "ture");
    }
    public static void logDiyProgressClaim30() {
        Analytics.logEvent("diy_progress_claim", "30");
    }
    public static void logDiyProgressClaim70() {
        Analytics.logEvent("diy_progress_claim", "70");
    }
    public static void logDiyProgressClaim80() {
        Analytics.logEvent("diy_progress_claim", "80");
    }
    public static void logExploreActivityEnter() {
        Analytics.logEvent("explore_activity_enter");
    }
    public static void logFilterClick() {
        Analytics.logEvent("filter_click");
    }
    /**
     * First sends the plain intown_complete event with townName. It then sends a bundle with
     * town_name, town_action and town_complete_time, but only when the stored version check
     * passes.
     */
    public static void logIntownComplete(String townName, String time) {
        Analytics.logEvent("intown_complete", townName);
        // Intrinsics.checkNotNullParameter throws when its argument is null. The plain event above
        // has already gone out by then, so a null townName or time still leaves that first event
        // sent.
        Intrinsics.checkNotNullParameter(townName, "townName");
        Intrinsics.checkNotNullParameter(time, "time");
        ConcurrentHashMap<String, Object> concurrentHashMapUnsafeCacheMap = CoroutinePrefHelper.cache;
        BaseApplication baseApplicationGetApplication = PremiumUtils.application;
        // checkNotNullExpressionValue throws if PremiumUtils.application is still null, so this
        // method must not run before that field is set.
        Intrinsics.checkNotNullExpressionValue(baseApplicationGetApplication, "getContext(...)");
        // Reads the stored USER_ENTER_APP_VERSION string through CoroutinePrefHelper, passing the
        // literal shown as the default.
        String version = CoroutinePrefHelper.getString(baseApplicationGetApplication, "USER_ENTER_APP_VERSION", "25.9.0");
        // A null read is replaced so that FormatUtils.compareVersions always receives a non-null
        // string.
        if (version == null) {
            version = "";
        }
        // The bundle is sent only when compareVersions returns zero or more for the stored
        // version.
        if (FormatUtils.compareVersions(version, "") >= 0) {
            Bundle bundle = new Bundle();
            bundle.putString("town_name", townName);
            bundle.putString("town_action", "intown_complete");
            bundle.putString("town_complete_time", time);
            // This bundle goes through Analytics.logEvent(Bundle), while TownEnterTracker sends
            // its bundle through Analytics.logBundle.
            Analytics.logEvent(bundle);
        }
    }
    public static void logIntownDegree100() {
        Analytics.logEvent("intown_degree", "100");
    }
    public static void logIntownDegree30() {
        Analytics.logEvent("intown_degree", "30");
    }
    public static void logIntownDegree60() {
        Analytics.logEvent("intown_degree", "60");
    }
    public static void logIntownMusicOff() {
        Analytics.logEvent("intown_music", "off");
    }
    public static void logIntownMusicEmpty() {
        Analytics.logEvent("intown_music", "");
    }
    /**
     * picName is logged as given, unlike the path-based helpers that split folder and stem
     * themselves. The same holds for logIntownPicComplete.
     */
    public static void logIntownPicClick(String picName) {
        Analytics.logEvent("intown_pic_click", picName);
    }
    public static void logAboutFeedback() {
        Analytics.logEvent("About_click", "feedback");
    }
    public static void logIntownPicComplete(String picName) {
        Analytics.logEvent("intown_pic_complete", picName);
    }
    public static void logLikeShow() {
        Analytics.logEvent("Like_show");
    }
    public static void logIntownRoleClick() {
        Analytics.logEvent("intown_role_click");
    }
    public static void logLoginFailed() {
        Analytics.logEvent("Login_failed");
    }
    /**
     * The caller passes the folder and picture name already split, and they are joined as
     * "folder_pic". Example: "flowers" and "rose" give "flowers_rose".
     */
    public static void logPackPicClick(String folderName, String picName) {
        Analytics.logEvent("PackPic_click", folderName + "_" + picName);
    }
    public static void logPromotionBannerTool() {
        Analytics.logEvent("promotion_banner_click", "tool");
    }
    /**
     * Sends PackPic_complete at most once per picName, using a boolean stored under
     * "PackPic_complete_" + picName. Example: "rose" uses the key "PackPic_complete_rose". The
     * flag is written only after the event is sent, so if logEvent throws, the flag stays false
     * and a later call tries again.
     */
    public static void logPackPicComplete(String picName) {
        if (PreferenceHelpersKt.getBoolean(PremiumUtils.application, "PackPic_complete_" + picName, false)) {
            return;
        }
        Analytics.logEvent("PackPic_complete", picName);
        PreferenceHelpersKt.putBoolean(PremiumUtils.application, "PackPic_complete_" + picName, true);
    }
    public static void logPromotionBannerTopup() {
        Analytics.logEvent("promotion_banner_click", "topup");
    }
    public static void logPackEnterHome() {
        Analytics.logEvent("Pack_enter", "home");
    }
    public static void logPromotionPopupTool() {
        Analytics.logEvent("promotion_popup_show", "tool");
    }
    public static void logNewPremiumCanvas() {
        Analytics.logEvent("new_premium_enter", "canvas");
    }
    public static void logPromotionPopupTopup() {
        Analytics.logEvent("promotion_popup_show", "topup");
    }
    public static void logNewPremiumTown() {
        Analytics.logEvent("new_premium_enter", "town");
    }
    public static void logSyncFailedDown() {
        Analytics.logEvent("Sync_failed", "down");
    }
    public static void logTabCreate() {
        Analytics.logEvent("tab_create");
    }
    public static void logSyncFailedEmpty() {
        Analytics.logEvent("Sync_failed", "");
    }
    public static void logTabTown() {
        Analytics.logEvent("tab_town");
    }
    public static void logSyncSuccessfulDown() {
        Analytics.logEvent("Sync_successful", "down");
    }
    /**
     * The flag chooses the value: "Countdown" when true, "notCountDown" when false.
     */
    public static void logTownPopup(boolean countingDown) {
        if (countingDown) {
            Analytics.logEvent("town_popup", "Countdown");
        } else {
            Analytics.logEvent("town_popup", "notCountDown");
        }
    }
    public static void logSyncSuccessfulEmpty() {
        Analytics.logEvent("Sync_successful", "");
    }
    public static void logTownPopupClick1800() {
        Analytics.logEvent("town_popup_click", "1800");
    }
    public static void logTransferClickDown() {
        Analytics.logEvent("Transfer_click", "down");
    }
    public static void logTownPopupClick399() {
        Analytics.logEvent("town_popup_click", "399");
    }
    public static void logTransferClickLogout() {
        Analytics.logEvent("Transfer_click", "logout");
    }
    public static void logTownPopupClick499() {
        Analytics.logEvent("town_popup_click", "499");
    }
    public static void logTransferClickEmpty() {
        Analytics.logEvent("Transfer_click", "");
    }
    public static void logTownUnlockSuccess() {
        Analytics.logEvent("town_unlock_success", "1800");
    }
    public static void logTransferEnter() {
        Analytics.logEvent("Transfer_enter");
    }
    /**
     * Both this and logAdDoneType pass the caller's string straight through as the value.
     */
    public static void logUseToolType(String toolType) {
        Analytics.logEvent("useTool_type", toolType);
    }
    public static void logTransferPopupDownload() {
        Analytics.logEvent("Transfer_popup", "download");
    }
    public static void logTransferPopupExpire() {
        Analytics.logEvent("Transfer_popup", "expire");
    }
    public static void logTransferPopupUpload() {
        Analytics.logEvent("Transfer_popup", "upload");
    }
    public static void logAdDoneType(String adType) {
        Analytics.logEvent("adDone_type", adType);
    }
    public static void logCanvasClickBucket() {
        Analytics.logEvent("canvas_click", "bucket");
    }
    public static void logCanvasClickErase() {
        Analytics.logEvent("canvas_click", "erase");
    }
    public static void logCanvasClickEmpty() {
        Analytics.logEvent("canvas_click", "");
    }
    public static void logCanvasColorBtnUse() {
        Analytics.logEvent("canvas_colorBtnUse", "xise");
    }

    /**
     * The navigate and quest helpers from here on call Analytics.logEventValue rather than the
     * two-argument logEvent used above.
     */
    public static void logNavigateFirst(String p) {
        Analytics.logEventValue("navigate_first", p);
    }

    public static void logNavigateTabClick(String p) {
        Analytics.logEventValue("navigate_tab_click", p);
    }

    /**
     * Adds a "Day" prefix, so p = 7 sends "Day7". logOldCompDay sends just "7", under the
     * different event name Old_compDay.
     */
    public static void logNewCompDay(int p) {
        Analytics.logEventValue("New_CompDay", "Day" + p);
    }

    public static void logNewQuestComp() {
        Analytics.logEvent("New_QuestComp");
    }

    public static void logOldCompDay(int p) {
        Analytics.logEventValue("Old_compDay",String.valueOf(p));
    }

    public static void logOldTotalComp() {
        Analytics.logEvent("Old_TotalComp");
    }

    /**
     * Uses the same folder_stem form as trackPicEvent: "pics/animals/cat.png" gives "animals_cat".
     * For a malformed path, either half can carry the helper's error text instead.
     */
    public static void logPicHidden(String p) {
        Analytics.logEventValue("pic_hidden", getParentFolderName(p) + "_" + getFileBaseName(p));
    }

    public static void logPicShare(String p) {
        Analytics.logEventValue("pic_share", p);
    }

    public static void logPremiumDayMonth() {
        Analytics.logEventValue("premium_day", "month");
    }

    public static void logPremiumDayWeek() {
        Analytics.logEventValue("premium_day", "week");
    }

    public static void logPremiumDayYear() {
        Analytics.logEventValue("premium_day", "year");
    }

    public static void logPushColor() {
        Analytics.logEvent("push_color");
    }

    public static void logPushEnter() {
        Analytics.logEvent("push_enter");
    }

    public static void logQuestComp(String p) {
        Analytics.logEventValue("QuestComp", p);
    }

    /**
     * Adds a "days" suffix, so p = 3 sends "3days".
     */
    public static void logQuestExtraBonus(int p) {
        Analytics.logEventValue("Quest_ExtraBonus", String.valueOf(p) + "days");
    }

    public static void logSettingFeedbackAppSubmit() {
        Analytics.logEventValue("setting_feedback_submit", "app_submit");
    }

    public static void logSettingFeedbackUsageSubmit() {
        Analytics.logEventValue("setting_feedback_submit", "usage_submit");
    }

    public static void logSettingsPremium() {
        Analytics.logEvent("settings_premium");
    }

    public static void logUndoneChange() {
        Analytics.logEvent("undone_change");
    }

    public static void logCompColor() {
        Analytics.logEvent("Comp_Color");
    }

    public static void logPaletteUse() {
        Analytics.logEvent("Palette_use");
    }

    /**
     * Premium_enter, with a capital P, is a different event name from new_premium_enter, which
     * logNewPremiumEnterArtworkAvatar and logNewPremiumCanvas use.
     */
    public static void logPremiumEnterArtwork() {
        Analytics.logEventValue("Premium_enter", "artwork");
    }

    public static void logNewPremiumEnterArtworkAvatar() {
        Analytics.logEventValue("new_premium_enter", "artwork_avatar");
    }

    public static void logPremiumEnterBanner() {
        Analytics.logEventValue("Premium_enter", "banner");
    }

    public static void logQuestClaimBox(String p) {
        Analytics.logEventValue("Quest_ClaimBox", p);
    }

    public static void logSharePageColor() {
        Analytics.logEvent("SharePage_Color");
    }

    /**
     * Sent as an Analytics event with the caller's value. It does not touch the EventTotals
     * counters raised by the track* methods.
     */
    public static void logAdDoneTotal(String p) {
        Analytics.logEventValue("ad_done_total", p);
    }

    public static void logBadgeDetailEnter() {
        Analytics.logEvent("badge_detail_enter");
    }

    public static void logBadgeNotificationAchievement() {
        Analytics.logEventValue("badge_notification_show", "achievement");
    }

    public static void logBadgeNotificationHome() {
        Analytics.logEventValue("badge_notification_show", "home");
    }

    public static void logBadgeType(String type) {
        Analytics.logEventValue("badge_type", type);
    }

    public static void logChangeColorClick() {
        Analytics.logEvent("ChangeColor_click");
    }

    public static void logChangeAdDone() {
        Analytics.logEvent("change_ad_done");
    }

    public static void logChangeUse() {
        Analytics.logEvent("change_use");
    }

    public static void logColorBrightnessUse() {
        Analytics.logEvent("ColorBrightness_use");
    }

    /**
     * Same folder_stem value as logPicHidden, under the event name comp_change.
     */
    public static void logCompChange(String p) {
        Analytics.logEventValue("comp_change", getParentFolderName(p) + "_" + getFileBaseName(p));
    }

    public static void logDailyPicClick(String p) {
        Analytics.logEventValue("daily_pic_click", p);
    }

    /**
     * diy_complete always carries the value "diy", while logDiyCreate below sends a name only.
     */
    public static void logDiyComplete() {
        Analytics.logEventValue("diy_complete", "diy");
    }

    public static void logDiyCreate() {
        Analytics.logEvent("diy_create");
    }

    public static void logDoneChange() {
        Analytics.logEvent("done_change");
    }

    public static void logFavoriteEnter() {
        Analytics.logEvent("favorite_enter");
    }

    /**
     * Only the file stem is sent; the folder is dropped. logMysteryBoxComp does the same.
     */
    public static void logMysteryBoxClick(String p) {
        Analytics.logEventValue("MysteryBox_click", getFileBaseName(p));
    }

    public static void logMysteryBoxComp(String p) {
        Analytics.logEventValue("MysteryBox_comp", getFileBaseName(p));
    }

    /**
     * Unlike logNavigateFirst and logNavigateTabClick, this sends the event name alone, with no
     * value.
     */
    public static void logNavigateButtonDisplay() {
        Analytics.logEvent("navigate_btn_display");
    }
}
