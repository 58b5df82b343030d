/*
 * Static helpers that turn the app's internal analytics keys, strings such as "analytics_ta2",
 * into event names and optional values for the Analytics library. Each public method handles one
 * screen or feature and matches its key in a String switch; a key that matches no case sends
 * nothing. Many values are built from a picture path by getFileName and getCategoryName, so a path
 * like "root/animal/cat.png" is reported as "animal" and "cat". The class keeps no state, so calls
 * can come in any order. Some cases send two events, and ad-completion cases also call
 * ad_done_total, which goes through Analytics.logEvent instead of sendEvent.
 */
package com.melritor.common;

import android.text.TextUtils;

import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.http.PathManager;
import com.obdatra.app.lib.promote.Analytics;

public class AnalyticsManager {
    /**
     * Returns the text between the last "/" and the last ".", which is the file name without its
     * extension. For example, "root/animal/cat.png" gives "cat". With no "/", lastIndexOf gives -1
     * and the start becomes 0, so "cat.png" also gives "cat".
     */
    public static String getFileName(String s) {
        try {
            // If there is no ".", or the last "." comes before the last "/" (as in "a.b/c"), the
            // end index is below the start. substring then throws, and the catch below handles it.
            return s.substring(s.lastIndexOf("/") + 1, s.lastIndexOf("."));
        } catch (Exception e) {
            // A null input or a malformed path lands here. The method returns the raw input behind
            // an "error:" prefix (for null, "error:null"), so the event is still sent instead of
            // the call throwing.
            return "error:" + s;
        }
    }

    /**
     * Returns the name of the folder that directly holds the file. For "root/animal/cat.png", the
     * result is "animal".
     */
    public static String getCategoryName(String s) {
        try {
            // Cuts off the file name, so "root/animal/cat.png" becomes "root/animal". A path with
            // no "/" makes lastIndexOf return -1, substring(0, -1) throws, and the error fallback
            // is returned.
            String s1 = s.substring(0, s.lastIndexOf("/"));
            // If only one "/" was in the path, s1 has none left, the start becomes 0 and the whole
            // of s1 is returned. For example, "animal/cat.png" gives "animal".
            return s1.substring(s1.lastIndexOf("/") + 1);
        } catch (Exception e) {
            return "error:" + s;
        }
    }

    /**
     * Sends a fixed event with no value and takes no key.
     */
    public static void analyticsApp() {
        Analytics.sendEvent("pick_click");
    }

    /**
     * event must not be null, because a switch on a null String throws NullPointerException. The
     * path is parsed before the switch, so even a key that matches no case still runs both
     * helpers.
     */
    public static void analyticsApp1(String event, String path) {
        String cateName = getCategoryName(path);
        String fileName = getFileName(path);
        switch (event) {
            case "analytics_ap1":
                // For path "root/animal/cat.png", the value is "animal_cat". The two keys differ
                // only in whether the complete or the incomplete event name is used.
                Analytics.sendEvent("pic_complete1", cateName + "_" + fileName);
                break;
            case "analytics_ap2":
                Analytics.sendEvent("pic_incomplete1", cateName + "_" + fileName);
                break;
        }
    }

    /**************************首页**********************************/
    public static void analyticsHome(String event) {
        // Only "analytics_ho2" is handled; any other key sends nothing.
        switch (event) {
            case "analytics_ho2":
                Analytics.sendEvent("home_pic_click");
                break;
        }
    }

    /**
     * Sends a fixed completion event directly, without a key.
     */
    public static void analyticsHome2() {
        Analytics.sendEvent("home_pic_complete");
    }

    /**************************tab**********************************/
    public static void analyticsTab(String event, String category, String path, int pagePosition) {
        // Builds the picture part of the value. It stays empty when path is null or "", and the
        // tab_pic cases then send category followed by a bare "_", e.g. "flower_".
        StringBuilder extraSb = new StringBuilder();
        if (!TextUtils.isEmpty(path)) {
            // category is dereferenced only when path is non-empty, so a null category is allowed
            // only with an empty path. For the "all" tab, the folder name from the path is put in
            // front of the file name.
            if (category.equals("all")) {
                extraSb.append(getCategoryName(path) + "_");
            }
            extraSb.append(getFileName(path));
        }
        switch (event) {
            case "analytics_ta1":
                // The tab click reports only the category, so extraSb is built but not used for
                // this key.
                Analytics.sendEvent("tab_click1", category);
                break;
            case "analytics_ta2":
                // For category "all" and path "root/animal/cat.png", the value is
                // "all_animal_cat". For category "flower", the same path gives "flower_cat".
                Analytics.sendEvent("tab_pic_click1", category + "_" + extraSb.toString());
                break;
            case "analytics_ta3":
                Analytics.sendEvent("tab_pic_complete1", category + "_" + extraSb.toString());
                break;
        }

    }

    /**************************explore**********************************/
    public static void analyticsExplore(String event, String detailType) {
        // detailType is not read; each key picks a fixed event and value. Keys ending in "_f" send
        // explore_pic_complete with the same value that the matching click key sends with
        // explore_pic_click.
        switch (event) {
            case "analytics_ex_1":
                Analytics.sendEvent("explore_enter");
                break;
            case "analytics_ex_2":
                Analytics.sendEvent("explore_pic_click", "daily");
                break;
            case "analytics_ex_3":
                Analytics.sendEvent("explore_pic_click", "new");
                break;
            case "analytics_ex_4":
                Analytics.sendEvent("explore_pic_click", "top");
                break;
            case "analytics_ex_4_1":
                Analytics.sendEvent("explore_pic_click", "jigsaw");
                break;
            case "analytics_ex_5":
                // today_gift_click and the today_pic events are also sent from analyticsDaily. The
                // value, "explore" here and "daily" there, is what tells the two screens apart.
                Analytics.sendEvent("today_gift_click", "explore");
                break;
            case "analytics_ex_6_F"://浏览回来后(列表界面用户标记完成）
                Analytics.sendEvent("today_pic_complete", "explore");
                break;
            case "analytics_ex_6"://点击进入详情
                Analytics.sendEvent("today_pic_click", "explore");
                break;
            case "analytics_ex_2_f":
                Analytics.sendEvent("explore_pic_complete", "daily");
                break;
            case "analytics_ex_3_f":
                Analytics.sendEvent("explore_pic_complete", "new");
                break;
            case "analytics_ex_4_f":
                Analytics.sendEvent("explore_pic_complete", "top");
                break;
            case "analytics_ex_4_1_f":
                Analytics.sendEvent("explore_pic_complete", "jigsaw");
                break;
        }
    }

    /**************************daily**********************************/
    public static void analyticsDaily(String event, String detailType) {
        // Most keys send a fixed event and value. Only the two lockpic keys read detailType, and
        // they expect it to be a picture path.
        switch (event) {
            case "analytics_da1":
                Analytics.sendEvent("daily_enter");
                break;
            case "analytics_da2":
                Analytics.sendEvent("today_gift_click", "daily");
                break;
            case "analytics_da3": //daily列表点击日更
                Analytics.sendEvent("today_pic_click", "daily");
                break;
            case "analytics_da5": //点击进入详情
                // This reuses explore_pic_click with the value "daily_detail". That keeps it apart
                // from the "daily" value sent by analyticsExplore for the same event name.
                Analytics.sendEvent("explore_pic_click", "daily_detail");
                break;
            case "analytics_da3_F":
                Analytics.sendEvent("today_pic_complete", "daily");
                break;
            case "analytics_daily_11":
                // The value is the file name without its extension, so "root/daily/d12.png" is
                // reported as "d12". A null or malformed path is reported as "error:" followed by
                // the input.
                Analytics.sendEvent("daily_lockpic_click", getFileName(detailType));
                break;
            case "analytics_daily_12":
                Analytics.sendEvent("daily_lockpic_unlock", getFileName(detailType));
                // The specific unlock event is sent first, and then the same name is passed to
                // ad_done_total. bonus_pic_ads_done, bonus_tool_ads_done and
                // jigsaw_lockpic_unlock follow the same pairing, so keep the two calls together
                // when changing any of them.
                ad_done_total("daily_lockpic_unlock");
                break;
        }
    }

    /**
     * Handles one key. It always sends the generic detail completion, and adds the lockpic
     * completion only for a finished picture.
     */
    public static void analyticsDaily3(String event, String detailType, boolean isComplete) {
        switch (event) {
            case "analytics_da5_F":
                Analytics.sendEvent("explore_pic_complete", "daily_detail");
                // With isComplete false, only explore_pic_complete is sent for this key. With
                // true, both events are sent, in that order.
                if (isComplete) {
                    Analytics.sendEvent("daily_lockpic_complete", getFileName(detailType));
                }
                break;
        }
    }

    /**
     * value is passed through unchanged as the event value for all three keys; detailType is not
     * read.
     */
    public static void analyticsDaily2(String event, String value, String detailType) {
        switch (event) {
            case "analytics_da7"://进入月日更
                Analytics.sendEvent("daily_month_open", value);
                break;
            case "analytics_da9"://点击进入详情
                Analytics.sendEvent("daily_month_pic_click", value);
                break;
            case "analytics_da10": //浏览回来后(列表界面用户标记完成）
                Analytics.sendEvent("daily_month_pic_complete", value);
                break;
        }
    }

    /**************************new***********************************/
    public static void analyticsNewArr(String event, String detailType) {
        // detailType is not read. The newtag events carry where the tap came from ("new",
        // "explore" or "all"), while the "_detail" keys reuse the shared explore_pic events.
        switch (event) {
            case "analytics_ne1":
                Analytics.sendEvent("new_enter");
                break;
            case "analytics_ne2":
                Analytics.sendEvent("newtag_pic_click", "new");
                break;
            case "analytics_ne3":
                Analytics.sendEvent("newtag_pic_complete", "new");
                break;
            case "analytics_ne4":
                // This reuses the shared explore_pic_click event, with "new_detail" as the value
                // that marks the source.
                Analytics.sendEvent("explore_pic_click", "new_detail");
                break;
            case "analytics_ne5":
                Analytics.sendEvent("explore_pic_complete", "new_detail");
                break;
            case "analytics_ne6":
                Analytics.sendEvent("newtag_pic_click", "explore");
                break;
            case "analytics_ne8":
                Analytics.sendEvent("newtag_pic_click", "all");
                break;
            case "analytics_ne6_F": //浏览回来后（近7天新增）
                Analytics.sendEvent("newtag_pic_complete", "explore");
                break;
            case "analytics_ne8_F": //浏览回来后（all）
                Analytics.sendEvent("newtag_pic_complete", "all");
                break;
        }
    }

    /**************************top***********************************/
    public static void analyticsTop(String event, String detailType, int pos) {
        // Builds "position_category_file" for the detail events. For pos 3 and
        // "root/season/img1.png", the value is "3_season_img1".
        StringBuilder extraSb = new StringBuilder();
        // With an empty or null detailType, extraSb stays empty, and to4 and to5 then send "" as
        // the top_pic value. pos is only used inside this branch.
        if (!TextUtils.isEmpty(detailType)) {
            extraSb.append(pos)
                    .append("_")
                    .append(getCategoryName(detailType))
                    .append("_")
                    .append(getFileName(detailType));
        }
        switch (event) {
            case "analytics_to1": //进入
                Analytics.sendEvent("top_enter");
                break;
            case "analytics_to2": //top列表点击卡片
                // The list tap and the season-filter tap send the same event name. The value,
                // "explore" or "top", separates them.
                Analytics.sendEvent("toptag_pic_click1", "explore");
                break;
            case "analytics_to3": //浏览回来后
                Analytics.sendEvent("toptag_pic_complete1", "explore");
                break;
            case "analytics_to2_1": //按season筛选卡片
                Analytics.sendEvent("toptag_pic_click1", "top");
                break;
            case "analytics_to3_1": //按season筛浏览回来
                Analytics.sendEvent("toptag_pic_complete1", "top");
                break;
            case "analytics_to4": //点击进入详情
                // Sends two events for one tap: the per-picture event with the built value, then
                // the shared detail click.
                Analytics.sendEvent("top_pic_click1", extraSb.toString());
                Analytics.sendEvent("explore_pic_click", "top_detail");
                break;
            case "analytics_to5": //浏览回来后
                Analytics.sendEvent("top_pic_complete1", extraSb.toString());
                Analytics.sendEvent("explore_pic_complete", "top_detail");
                break;
        }

    }


    /**************************mine***********************************/
    public static void analyticsMine(String event) {
        // mine_enter carries which tab was shown on entry, while inprogress_enter and
        // completed_enter have no value. Only the in-progress dialog has an "edit" choice.
        switch (event) {
            case "analytics_me1": //进入
                Analytics.sendEvent("mine_enter", "inprogress");
                break;
            case "analytics_me2":
                Analytics.sendEvent("mine_enter", "completed");
                break;
            case "analytics_me3":
                Analytics.sendEvent("inprogress_enter");
                break;
            case "analytics_me4":
                Analytics.sendEvent("completed_enter");
                break;
            case "analytics_me7":
                Analytics.sendEvent("inprogress_dialog_click", "share");
                break;
            case "analytics_me8":
                Analytics.sendEvent("inprogress_dialog_click", "edit");
                break;
            case "analytics_me9":
                Analytics.sendEvent("inprogress_dialog_click", "reset");
                break;
            case "analytics_me10":
                Analytics.sendEvent("inprogress_dialog_click", "delete");
                break;
            case "analytics_me12":
                Analytics.sendEvent("completed_dialog_click", "share");
                break;
            case "analytics_me13":
                Analytics.sendEvent("completed_dialog_click", "reset");
                break;
            case "analytics_me14":
                Analytics.sendEvent("completed_dialog_click", "delete");
                break;
        }
    }

    /**************************color***********************************/
    public static void analyticsColor(String event) {
        // Each tool (bucket, bomb, wand) gets its own key per action. Values ending in "_top" or
        // "_ad" tell apart the two places where a tool ad can be shown and finished.
        switch (event) {
            case "analytics_co1":
                Analytics.sendEvent("coloring_enter");
                break;
            case "analytics_co3":
                Analytics.sendEvent("coloring_zoomin");
                break;
            case "analytics_co4":
                Analytics.sendEvent("coloring_zoomout");
                break;
            case "analytics_co7":
                Analytics.sendEvent("coloring_tool_click", "bucket");
                break;
            case "analytics_co8":
                Analytics.sendEvent("coloring_tool_click", "bomb");
                break;
            case "analytics_co8_1":
                Analytics.sendEvent("coloring_tool_click", "wand");
                break;
            case "analytics_co9":
                Analytics.sendEvent("coloring_tool_use", "bucket");
                break;
            case "analytics_co10":
                Analytics.sendEvent("coloring_tool_use", "bomb");
                break;
            case "analytics_co10_1":
                Analytics.sendEvent("coloring_tool_use", "wand");
                break;
            case "analytics_co12":
                Analytics.sendEvent("coloring_tips_use");
                break;
            case "analytics_co15":
                Analytics.sendEvent("coloring_toptool_click", "bucket");
                break;
            case "analytics_co16":
                Analytics.sendEvent("coloring_toptool_click", "bomb");
                break;
            case "analytics_co16_1":
                Analytics.sendEvent("coloring_toptool_click", "wand");
                break;
            case "analytics_co19":
                Analytics.sendEvent("coloring_adtool_click", "bucket");
                break;
            case "analytics_co20":
                Analytics.sendEvent("coloring_adtool_click", "bomb");
                break;
            case "analytics_co20_1":
                Analytics.sendEvent("coloring_adtool_click", "wand");
                break;
            case "analytics_co21":
                Analytics.sendEvent("coloring_tool_ad_show", "bucket_top");
                break;
            case "analytics_co22":
                Analytics.sendEvent("coloring_tool_ad_show", "bomb_top");
                break;
            case "analytics_co22_1":
                Analytics.sendEvent("coloring_tool_ad_show", "wand_top");
                break;
            case "analytics_co23":
                // These coloring_tool_ad_done cases send only their own event; ad_done_total is
                // not called from them.
                Analytics.sendEvent("coloring_tool_ad_done", "bucket_top");
                break;
            case "analytics_co24":
                Analytics.sendEvent("coloring_tool_ad_done", "bomb_top");
                break;
            case "analytics_co24_1":
                Analytics.sendEvent("coloring_tool_ad_done", "wand_top");
                break;
            case "analytics_co25":
                Analytics.sendEvent("coloring_tool_ad_show", "bucket_ad");
                break;
            case "analytics_co26":
                Analytics.sendEvent("coloring_tool_ad_show", "bomb_ad");
                break;
            case "analytics_co26_1":
                Analytics.sendEvent("coloring_tool_ad_show", "wand_ad");
                break;
            case "analytics_co27":
                Analytics.sendEvent("coloring_tool_ad_done", "bucket_ad");
                break;
            case "analytics_co28":
                Analytics.sendEvent("coloring_tool_ad_done", "bomb_ad");
                break;
            case "analytics_co28_1":
                Analytics.sendEvent("coloring_tool_ad_done", "wand_ad");
                break;
        }
    }

    /******************************share***********************/
    public static void analyticsShare1(String event) {
        // Each key maps to a fixed event and value. The save and more dialogs each report "show",
        // then the "photo" or "video" item picked.
        switch (event) {
            case "analytics_sh14":
                Analytics.sendEvent("complete_click_home");
                break;
            case "analytics_sh15":
                Analytics.sendEvent("complete_click_back");
                break;
            case "analytics_sh19": //长按转换为：保存弹窗show/photo/video
                Analytics.sendEvent("complete_click_save_dialog", "show");
                break;
            case "analytics_sh20": //item：photo
                Analytics.sendEvent("complete_click_save_dialog", "photo");
                break;
            case "analytics_sh21": //item：video
                Analytics.sendEvent("complete_click_save_dialog", "video");
                break;
            case "analytics_sh28": //点击more转为如下
                Analytics.sendEvent("complete_click_more_dialog", "show");
                break;
            case "analytics_sh29": //item：photo
                Analytics.sendEvent("complete_click_more_dialog", "photo");
                break;
            case "analytics_sh30": //item：video
                Analytics.sendEvent("complete_click_more_dialog", "video");
                break;
        }
    }

    /******************************share***********************/
    public static void analyticsShare2(String event) {
        // Most events come in pairs of keys that differ only in the value "complete" or
        // "incomplete". The two "_buttons" events take "save" or "more".
        switch (event) {
            case "analytics_sh31":
                Analytics.sendEvent("complete_save", "complete");
                break;
            case "analytics_sh32":
                Analytics.sendEvent("complete_save", "incomplete");
                break;
            case "analytics_sh37":
                Analytics.sendEvent("complete_click_skip", "complete");
                break;
            case "analytics_sh38":
                Analytics.sendEvent("complete_click_skip", "incomplete");
                break;
            case "analytics_sh39":
                Analytics.sendEvent("complete_click_replay", "complete");
                break;
            case "analytics_sh40":
                Analytics.sendEvent("complete_click_replay", "incomplete");
                break;
            case "analytics_sh41":
                Analytics.sendEvent("complete_click_buttons", "save");
                break;
            case "analytics_sh44":
                Analytics.sendEvent("complete_click_buttons", "more");
                break;
            case "analytics_sh45":
                Analytics.sendEvent("complete_save_buttons", "save");
                break;
            case "analytics_sh48":
                Analytics.sendEvent("complete_save_buttons", "more");
                break;
        }
    }


    /*****************************设置*********************************/
    public static void analyticsSetting(String event) {
        // Each switch state has its own key, so on and off are sent as separate values of the same
        // event and the caller picks the key by the new state.
        switch (event) {
            case "analytics_se1":
                Analytics.sendEvent("settings_enter");
                break;
            case "analytics_se2":
                Analytics.sendEvent("settings_click", "music");
                break;
            case "analytics_se3":
                Analytics.sendEvent("settings_click", "highlight");
                break;
            case "analytics_se4":
                Analytics.sendEvent("settings_click", "preview");
                break;
            case "analytics_se5":
                Analytics.sendEvent("settings_click", "vibrate");
                break;
            case "analytics_se6":
                Analytics.sendEvent("settings_click", "data");
                break;
            case "analytics_se7":
                Analytics.sendEvent("settings_click", "tutorial");
                break;
            case "analytics_se8":
                Analytics.sendEvent("settings_click", "fb");
                break;
            case "analytics_se9":
                Analytics.sendEvent("settings_click", "ig");
                break;
            case "analytics_se11":
                Analytics.sendEvent("settings_click", "feedback");
                break;
            case "analytics_se12":
                Analytics.sendEvent("settings_click", "policy");
                break;
            case "analytics_se15":
                Analytics.sendEvent("highlight_number", "on");
                break;
            case "analytics_se16":
                Analytics.sendEvent("highlight_number", "off");
                break;
            case "analytics_se17":
                Analytics.sendEvent("preview_window", "on");
                break;
            case "analytics_se18":
                Analytics.sendEvent("preview_window", "off");
                break;
            case "analytics_se19":
                Analytics.sendEvent("longpress_vibrate", "on");
                break;
            case "analytics_se20":
                Analytics.sendEvent("longpress_vibrate", "off");
                break;
            case "analytics_se22":
                Analytics.sendEvent("create_dialog_show");
                break;
            case "analytics_se23":
                Analytics.sendEvent("create_dialog_click", "camera");
                break;
            case "analytics_se24":
                Analytics.sendEvent("create_dialog_click", "gallery");
                break;
        }
    }

    /**
     * For "analytics_se21" and "analytics_se26", value is sent as given. For "analytics_se25", it
     * is ignored and "mute" is sent.
     */
    public static void analyticsSetting1(String event, String value) {
        switch (event) {
            case "analytics_se21":
                Analytics.sendEvent("settings_tutorial", value);
                break;
            case "analytics_se25":
                Analytics.sendEvent("settings_bgm_choose", "mute");
                break;
            case "analytics_se26":
                Analytics.sendEvent("settings_bgm_choose", value);
                break;
        }
    }

    /*****************************achievement*********************************/
    public static void analyticsAchievement(String event) {
        // Only two keys are handled; any other key sends nothing.
        switch (event) {
            case "analytics_ac5":
                Analytics.sendEvent("achievement_rewards_click");
                break;
            case "analytics_ac8":
                Analytics.sendEvent("achievement_ads_show");
                break;
        }
    }

    /*****************************bonus*********************************/
    public static void analyticsBonus(String event) {
        // Every key maps to a fixed event, with an optional fixed value. Only the two ads-done
        // cases also report to ad_done_total.
        switch (event) {
            case "analytics_bo3":
                Analytics.sendEvent("");
                break;
            case "analytics_bo6":
                // The bonus_dialog_show value names what the dialog offers: one picture, a set of
                // pictures, a single tool, several tools, or the claimed and error states.
                Analytics.sendEvent("bonus_dialog_show", "1pic");
                break;
            case "analytics_bo7":
                Analytics.sendEvent("bonus_dialog_show", "pics");
                break;
            case "analytics_bo8":
                Analytics.sendEvent("bonus_dialog_show", "bomb");
                break;
            case "analytics_bo9":
                Analytics.sendEvent("bonus_dialog_show", "bucket");
                break;
            case "analytics_bo10":
                Analytics.sendEvent("bonus_dialog_show", "tools");
                break;
            case "analytics_bo11":
                Analytics.sendEvent("bonus_dialog_show", "claimed");
                break;
            case "analytics_bo12":
                Analytics.sendEvent("bonus_dialog_show", "error");
                break;
            case "analytics_bo13":
                Analytics.sendEvent("bonus_dialog_show", "wand");
                break;
            case "analytics_bo15":  //dialog 没获取到信息
                Analytics.sendEvent("bonus_dialog_show_error");
                break;
            case "analytics_bo16":
                Analytics.sendEvent("bonus_get");
                break;
            case "analytics_bo18":
                Analytics.sendEvent("bonus_get_tool");
                break;
            case "analytics_bo29":  //一个汪，领取一张，无广告
                Analytics.sendEvent("bonus_pic_claim", "1pic");
                break;
            case "analytics_bo30":  //一个汪，领取一个包，无广告
                Analytics.sendEvent("bonus_pic_claim", "pkg");
                break;
            case "analytics_bo31":
                Analytics.sendEvent("bonus_pic_extra", "1pic");
                break;
            case "analytics_bo32":
                Analytics.sendEvent("bonus_pic_extra", "pkg");
                break;
            case "analytics_bo33":
                Analytics.sendEvent("bonus_pic_ads_show");
                break;
            case "analytics_bo34":
                Analytics.sendEvent("bonus_pic_ads_done");
                ad_done_total("bonus_pic_ads_done");
                break;
            case "analytics_bo35":
                Analytics.sendEvent("bonus_pic_extra_click");
                break;
            case "analytics_bo36":
                Analytics.sendEvent("bonus_tool_collect", "bucket");
                break;
            case "analytics_bo37":
                Analytics.sendEvent("bonus_tool_collect", "bomb");
                break;
            case "analytics_bo38":
                Analytics.sendEvent("bonus_tool_collect", "tools");
                break;
            case "analytics_bo45":
                // Case order in a String switch has no effect. bo45 shares bonus_tool_collect2
                // with bo39 to bo41, and only the value differs.
                Analytics.sendEvent("bonus_tool_collect2", "wand");
                break;
            case "analytics_bo39":  //无广告
                Analytics.sendEvent("bonus_tool_collect2", "bucket");
                break;
            case "analytics_bo40":
                Analytics.sendEvent("bonus_tool_collect2", "bomb");
                break;
            case "analytics_bo41":
                Analytics.sendEvent("bonus_tool_collect2", "tools");
                break;
            case "analytics_bo42":
                Analytics.sendEvent("bonus_tool_ads_show");
                break;
            case "analytics_bo43":
                Analytics.sendEvent("bonus_tool_ads_done");
                ad_done_total("bonus_tool_ads_done");
                break;
            case "analytics_bo44":
                Analytics.sendEvent("bonus_tool_extra_click");
                break;
        }
    }

    /**
     * Builds "category_file" from cate and path. For example, "daily" with "root/x/p7.png" gives
     * "daily_p7", only a path gives "p7", and only cate gives "daily_".
     */
    public static void analyticsBonus1(String event, String path, String cate) {
        StringBuilder extraSb = new StringBuilder();
        if (!TextUtils.isEmpty(cate)) {
            extraSb.append(cate)
                    .append("_");
        }
        // Only the file name is taken from the path, not its folder, unlike analyticsTab and
        // analyticsTop.
        if (!TextUtils.isEmpty(path)) {
            extraSb.append(getFileName(path));
        }
        switch (event) {
            case "analytics_bo17": //获取到具体图片
                Analytics.sendEvent("bonus_get_pic", extraSb.toString());
                break;
            case "analytics_bo19": //点击汪进详情
                Analytics.sendEvent("bonus_1pic_click", extraSb.toString());
                break;
            case "analytics_bo20": //进入详情
                Analytics.sendEvent("bonus_detail_enter", extraSb.toString());
                break;
            case "analytics_bo21": //点击汪进详情
                Analytics.sendEvent("bonus_pkg_click", extraSb.toString());
                break;
            case "analytics_bo22": //首页点击汪
                // bo22 and bo23 report only the bonus kind and do not use extraSb.
                Analytics.sendEvent("bonus_click", "1pic");
                break;
            case "analytics_bo23": //首页点击汪
                Analytics.sendEvent("bonus_click", "pkg");
                break;
            case "analytics_bo22_f": //完成bonus
                // On completion, the generic bonus_complete with the kind is sent first, then the
                // per-picture event with the built value.
                Analytics.sendEvent("bonus_complete", "1pic");
                Analytics.sendEvent("bonus_1pic_complete", extraSb.toString());
                break;
            case "analytics_bo23_f": //完成bonus
                Analytics.sendEvent("bonus_complete", "pkg");
                Analytics.sendEvent("bonus_pkg_complete", extraSb.toString());
                break;
            case "analytics_bo25":
                Analytics.sendEvent("more_click", extraSb.toString());
                break;
            case "analytics_bo26":
                Analytics.sendEvent("more_bonus_click", extraSb.toString());
                break;
            case "analytics_bo27":
                Analytics.sendEvent("more_bonus_claimed", extraSb.toString());
                break;
        }
    }


    /*****************************explore_jigsaw*********************************/
    public static void analyticsJigsaw(String event) {
        // Every key sends a fixed event, with at most a fixed value; nothing from outside is
        // added.
        switch (event) {
            case "analytics_ji1":
                Analytics.sendEvent("explore_daily_click");
                break;
            case "analytics_ji2":
                Analytics.sendEvent("explore_new_click");
                break;
            case "analytics_ji3":
                Analytics.sendEvent("explore_top_click");
                break;
            case "analytics_ji4":
                Analytics.sendEvent("explore_jigsaw_click");
                break;
            case "analytics_ji5":
                Analytics.sendEvent("jigsaw_complete_enter");
                break;
            case "analytics_ji6":
                Analytics.sendEvent("jigsaw_congrats_enter");
                break;
            case "analytics_ji7":
                Analytics.sendEvent("jigsaw_inprogress_dialog_show");
                break;
            case "analytics_ji8":
                Analytics.sendEvent("jigsaw_completed_dialog_show");
                break;
            case "analytics_ji16":
                Analytics.sendEvent("jigsaw_inprogress_dialog_uncolored_click", "color");
                break;
            case "analytics_ji17":
                Analytics.sendEvent("jigsaw_inprogress_dialog_unlocked_click", "color");
                break;
            case "analytics_ji18":
                Analytics.sendEvent("jigsaw_inprogress_dialog_uncompleted_click", "edit");
                break;
            case "analytics_ji19":
                Analytics.sendEvent("jigsaw_inprogress_dialog_uncompleted_click", "share");
                break;
            case "analytics_ji20":
                Analytics.sendEvent("jigsaw_inprogress_dialog_uncompleted_click", "reset");
                break;
            case "analytics_ji21":
                Analytics.sendEvent("jigsaw_inprogress_dialog_completed_click", "share");
                break;
            case "analytics_ji22":
                Analytics.sendEvent("jigsaw_inprogress_dialog_completed_click", "reset");
                break;
            case "analytics_ji23":
                Analytics.sendEvent("jigsaw_inprogress_dialog_UNCOMPLETED_click", "reset");
                break;
            case "analytics_ji24":
                Analytics.sendEvent("jigsaw_inprogress_dialog_UNCOMPLETED_click", "delete");
                break;
            case "analytics_ji25":
                Analytics.sendEvent("jigsaw_completed_dialog_COMPLETED_click", "share");
                break;
            case "analytics_ji26":
                Analytics.sendEvent("jigsaw_completed_dialog_COMPLETED_click", "reset");
                break;
            case "analytics_ji27":
                Analytics.sendEvent("jigsaw_completed_dialog_COMPLETED_click", "delete");
                break;
            case "analytics_ji28":
                Analytics.sendEvent("jigsaw_completed_dialog_completed_click", "share");
                break;
            case "analytics_ji29":
                Analytics.sendEvent("jigsaw_completed_dialog_completed_click", "reset");
                break;

        }
    }

    /**
     * extra is sent as given for every key except "analytics_ji31", which converts it first, and
     * "analytics_ji40", which ignores it.
     */
    public static void analyticsJigsaw1(String event, String extra) {
        switch (event) {
            case "analytics_ji30":
                Analytics.sendEvent("jigsaw_pic_click", extra);
                // Like the other detail taps, this is followed by the shared explore_pic_click
                // event, here with "jigsaw_detail" as its value.
                Analytics.sendEvent("explore_pic_click", "jigsaw_detail");
                break;
            case "analytics_ji31":
                // extra is passed through
                // ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo first, and that
                // result, not the raw extra, becomes the value.
                Analytics.sendEvent("jigsaw_pic_complete", ExploreJigsawItem.convertJigsawSmallPath2JigsawNameWithNo(extra));
                Analytics.sendEvent("explore_pic_complete", "jigsaw_detail");
                break;
            case "analytics_ji32":
                Analytics.sendEvent("jigsaw_pics_complete", extra);
                break;
            case "analytics_ji33":
                Analytics.sendEvent("jigsaw_lockpic_click", extra);
                break;
            case "analytics_ji34":
                Analytics.sendEvent("jigsaw_lockpic_unlock", extra);
                ad_done_total("jigsaw_lockpic_unlock");
                break;
            case "analytics_ji35":
                Analytics.sendEvent("jigsaw_lockpic_complete", extra);
                break;
            case "analytics_ji37":
                Analytics.sendEvent("jigsaw_complete_share", extra);
                break;
            case "analytics_ji36":
                Analytics.sendEvent("jigsaw_complete_save", extra);
                break;
            case "analytics_ji39":
                Analytics.sendEvent("jigsaw_congrats_share", extra);
                break;
            case "analytics_ji38":
                Analytics.sendEvent("jigsaw_congrats_save", extra);
                break;
            case "analytics_ji40":
                Analytics.sendEvent("jigsaw_enter");
                break;
        }
    }

    /*****************************ad*********************************/
    public static void analyticsAd(String event, String detailType) {
        // Removes the storage root from the path so that only the part below it is reported. For
        // example, PathManager.BASE_SDCARD_PATH followed by "/animal/cat.png" becomes
        // "animal/cat.png".
        String value;
        try {
            // String.replace removes every occurrence of the prefix, not only a leading one. A
            // path that does not contain it is sent unchanged.
            value = detailType.replace(PathManager.BASE_SDCARD_PATH + "/", "");
        } catch (Exception e) {
            // Only a null detailType reaches this catch, through NullPointerException, so value
            // stays null.
            value = detailType;
        }
        switch (event) {
            case "analytics_ad2":
                Analytics.sendEvent("main_lockpic_unlock", value);
                break;
            case "analytics_ad3": //从详界面返回后
                Analytics.sendEvent("main_lockpic_complete", value);
                break;
            case "analytics_ad1":
                Analytics.sendEvent("main_lockpic_click", value);
                break;
        }
    }

    /**
     * The total of finished ad views: every ad that played to the end is counted under one event,
     * with the place it was watched for as the value.
     */
    public static void ad_done_total(String place) {
        // Callers first send their own specific event and then pass that same event name here as
        // place. For example, "analyticsJigsaw1" sends jigsaw_lockpic_unlock and then
        // ad_done_total with "jigsaw_lockpic_unlock".
        Analytics.logEvent("ad_done_total", place);
    }

    /** The premium screen opened from a picture's lock dialog. */
    public static void Premium_enter_pic() {
        // Like ad_done_total, this goes through Analytics.logEvent, with the fixed value "pic".
        Analytics.logEvent("Premium_enter", "pic");
    }
}
