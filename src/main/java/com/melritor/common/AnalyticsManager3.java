/*
 * Sends one analytics event per call through Analytics.sendEvent, using static wrappers that each
 * fix an event name and, for most, a label naming the option, entry point or outcome. Methods that
 * share an event name differ only in label, so a report on one event name can be split by label. A
 * few methods build the label themselves: they take file or category names from AnalyticsManager
 * for a picture path, map a progress value to a 20-point bucket, or map a boolean to on or off.
 * Some methods send only under a condition: the keyUser methods need a cached profile with a
 * non-empty user type, and vipzone_enter sends nothing for VIP users. The class has no fields, so
 * calls need no order, and each call sends at most one event.
 */
package com.melritor.common;

import android.text.TextUtils;

import com.melritor.MyApp;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.obdatra.app.lib.promote.Analytics;

/**
 * Every member is static and the class keeps no fields, so a method's result depends only on its
 * arguments and on what it reads from MyApp, BaseLoginPresenter or AnalyticsManager at call time.
 */
public class AnalyticsManager3 {

    //登录弹窗
    public static void login_popup_clickpic(){
        // The three fixed login_popup methods and login_popup(String) further down all send the
        // same event name. The label records what opened the popup: it is fixed here, and in the
        // String version the caller supplies it.
        Analytics.sendEvent("login_popup","clickpic");
    }

    public static void login_popup_mywork(){
        Analytics.sendEvent("login_popup","mywork");
    }

    public static void login_popup_coin(){
        Analytics.sendEvent("login_popup","coin");
    }

    //登录成功
    public static void login_success(String from){
        // The caller's from value becomes the label without any check, so null or empty strings go
        // to sendEvent exactly as given.
        Analytics.sendEvent("login_success",from);
    }

    //mywork
    public static void mywork_click_badge(){
        // mywork_click is sent with badge or pic as its label. Each label value has its own
        // method, so callers never pass free text for this event.
        Analytics.sendEvent("mywork_click","badge");
    }

    public static void mywork_click_pic(){
        Analytics.sendEvent("mywork_click","pic");
    }

    public static void mywork_enter_store_tool(){
        // The two mywork_enter_store methods differ only in label, tool or store, which tells the
        // two entries apart within one event.
        Analytics.sendEvent("mywork_enter_store","tool");
    }

    public static void mywork_enter_store_store(){
        Analytics.sendEvent("mywork_enter_store","store");
    }

    //个人资料设置
    public static void personal_click_portrait(){
        // personal_click and personal_alter are separate event names that can both carry the
        // portrait label, so a tap and an actual change are counted apart.
        Analytics.sendEvent("personal_click","portrait");
    }

    public static void personal_alter_portrait(){
        Analytics.sendEvent("personal_alter","portrait");
    }

    public static void personal_head_choose_camera(){
        // personal_head_choose records the image source picked, with camera or gallery as the
        // label.
        Analytics.sendEvent("personal_head_choose","camera");
    }

    public static void personal_head_choose_gallery(){
        Analytics.sendEvent("personal_head_choose","gallery");
    }

    public static void personal_alter_name(){
        Analytics.sendEvent("personal_alter","name");
    }

    //签名
    public static void signature_state_on(){
        // The signature_state and hidecomplete pairs encode the chosen state in the label, on or
        // off, and the caller picks the method that matches the new state.
        Analytics.sendEvent("signature_state","on");
    }

    public static void signature_state_off(){
        Analytics.sendEvent("signature_state","off");
    }

    //隐藏
    public static void hidecomplete_on(){
        Analytics.sendEvent("hidecomplete","on");
    }

    public static void hidecomplete_off(){
        Analytics.sendEvent("hidecomplete","off");
    }

    //社区_Tab切换
    public static void create_tab_click_inprogress(){
        // create_tab_click has five label values here (inprogress, complete, post, like, canvas),
        // one method per tab.
        Analytics.sendEvent("create_tab_click","inprogress");
    }

    public static void create_tab_click_complete(){
        Analytics.sendEvent("create_tab_click","complete");
    }

    public static void create_tab_click_post(){
        Analytics.sendEvent("create_tab_click","post");
    }

    public static void create_tab_click_like(){
        Analytics.sendEvent("create_tab_click","like");
    }

    public static void create_tab_click_canvas(){
        Analytics.sendEvent("create_tab_click","canvas");
    }

    //邀请
    public static void invite_enter_banner(){
        // All six invite_enter methods send one event name with a different label each, so the
        // label identifies the entry point.
        Analytics.sendEvent("invite_enter","banner");
    }

    public static void invite_enter_package(){
        Analytics.sendEvent("invite_enter","package");
    }

    public static void invite_enter_avator(){
        // The label sent is artwork_avata. Reports match on this string, not on the method name.
        Analytics.sendEvent("invite_enter","artwork_avata");
    }

    public static void invite_enter_town_unLock(){
        Analytics.sendEvent("invite_enter","town_unlock");
    }

    public static void invite_enter_town_avatar(){
        Analytics.sendEvent("invite_enter","town_avatar");
    }

    public static void invite_enter_bottom_banner(){
        Analytics.sendEvent("invite_enter","bottom_banner");
    }

    public static void invite_now(){
        // invite_now, invite_copy and invite_claim use the one-argument sendEvent, so these events
        // carry no label.
        Analytics.sendEvent("invite_now");
    }

    public static void invite_copy(){
        Analytics.sendEvent("invite_copy");
    }

    public static void invite_claim(){
        Analytics.sendEvent("invite_claim");
    }

    public static void invite_task_1(){
        // invite_task labels are the literal strings 1, 2 and 4, each with its own method.
        Analytics.sendEvent("invite_task","1");
    }

    public static void invite_task_2(){
        Analytics.sendEvent("invite_task","2");
    }

    public static void invite_task_4(){
        Analytics.sendEvent("invite_task","4");
    }

    public static void invite_code_enter_account(){
        // invite_code_enter tells apart the account and setting entries to code entry.
        Analytics.sendEvent("invite_code_enter","account");
    }

    public static void invite_code_enter_setting(){
        Analytics.sendEvent("invite_code_enter","setting");
    }

    public static void invite_code_true_true(){
        // The check result travels as the string true or false in the label, not as a boolean
        // value.
        Analytics.sendEvent("invite_code_true","true");
    }

    public static void invite_code_true_false(){
        Analytics.sendEvent("invite_code_true","false");
    }

    public static void invite_newpic_click(){
        Analytics.sendEvent("invite_newpic_click");
    }

    public static void invite_newpic_complete(){
        Analytics.sendEvent("invite_newpic_complete");
    }

    //活动
    public static void event_enter_banner(){
        // event_enter labels the entry used: banner, home or explore.
        Analytics.sendEvent("event_enter","banner");
    }

    public static void event_enter_home(){
        Analytics.sendEvent("event_enter","home");
    }

    public static void event_enter_explore(){
        Analytics.sendEvent("event_enter","explore");
    }

    //拼图
    public static void newjigsaw_enter(){
        Analytics.sendEvent("newjigsaw_enter");
    }

    public static void ad_done_total(){
        // Several methods in this class share the ad_done_total event name. Their labels are
        // newjigsaw_ad_done, home_challenge_pic, town_progress, gashapon, free_coin,
        // monthChallenge and 10coin_store, so the label identifies which feature rewarded the ad.
        Analytics.sendEvent("ad_done_total","newjigsaw_ad_done");
    }

    public static void ad_done_total_challenge_pic(){
        Analytics.sendEvent("ad_done_total","home_challenge_pic");
    }

    public static void newjigsaw_s_unlock(String path,int num){
        // The label joins the name AnalyticsManager.getFileName derives from path with num, using
        // an underscore. For a derived name N and num 3 it is N_3. String concatenation writes the
        // int in decimal, so num -1 gives N_-1.
        Analytics.sendEvent("newjigsaw_s_unlock", AnalyticsManager.getFileName(path) + "_" + num);
    }

    public static void newjigsaw_s_complete(){
        Analytics.sendEvent("newjigsaw_s_complete");
    }

    public static void newjigsaw_s_fit(){
        Analytics.sendEvent("newjigsaw_s_fit");
    }

    public static void newjigsaw_s_click(){
        Analytics.sendEvent("newjigsaw_s_click");
    }

    public static void newjigsaw_done(String path){
        // Unlike newjigsaw_s_unlock, this label is only the derived file name, with no count
        // added.
        Analytics.sendEvent("newjigsaw_done",AnalyticsManager.getFileName(path));
    }

    public static void newjigsaw_preview(){
        Analytics.sendEvent("newjigsaw_preview");
    }

    public static void newjigsaw_save_share_save(){
        // newjigsaw_save_share uses save or share as the label, one method per action.
        Analytics.sendEvent("newjigsaw_save_share","save");
    }

    public static void newjigsaw_save_share_share(){
        Analytics.sendEvent("newjigsaw_save_share","share");
    }


    //video
    public static void video_style_choose_original(){
        // video_style_choose records original or new. video_display below records which extra
        // element was shown.
        Analytics.sendEvent("video_style_choose","original");
    }

    public static void video_style_choose_new(){
        Analytics.sendEvent("video_style_choose","new");
    }

    public static void video_display_signature(){
        Analytics.sendEvent("video_display","signature");
    }

    public static void video_display_bg(){
        Analytics.sendEvent("video_display","bg");
    }

    public static void video_display_importpic(){
        Analytics.sendEvent("video_display","importpic");
    }

    public static void pic_exit_0_20(){
        // Each pic_exit method sends one fixed bucket label. pic_progress selects among them, so
        // callers usually go through it rather than calling a bucket directly.
        Analytics.sendEvent("pic_exit","0-20");
    }

    public static void pic_exit_20_40(){
        Analytics.sendEvent("pic_exit","20-40");
    }

    public static void pic_exit_40_60(){
        Analytics.sendEvent("pic_exit","40-60");
    }

    public static void pic_exit_60_80(){
        Analytics.sendEvent("pic_exit","60-80");
    }

    public static void pic_exit_80_100(){
        Analytics.sendEvent("pic_exit","80-100");
    }

    public static void diypic_exit_0_20(){
        // diypic_exit uses the same five bucket labels as pic_exit under a separate event name, so
        // the two kinds of picture are counted apart.
        Analytics.sendEvent("diypic_exit","0-20");
    }

    public static void diypic_exit_20_40(){
        Analytics.sendEvent("diypic_exit","20-40");
    }

    public static void diypic_exit_40_60(){
        Analytics.sendEvent("diypic_exit","40-60");
    }

    public static void diypic_exit_60_80(){
        Analytics.sendEvent("diypic_exit","60-80");
    }

    public static void diypic_exit_80_100(){
        Analytics.sendEvent("diypic_exit","80-100");
    }

    public static void pic_progress(float progress){
        // The value is compared against 20, 40, 60 and 80 on a 0 to 100 scale. 20 gives 0-20, 20.5
        // gives 20-40, and any value above 80, including one over 100, gives 80-100. Negative
        // values fall into 0-20. A fraction such as 0.75 also lands in 0-20, so callers must pass
        // percentages. NaN fails every comparison and reaches the final branch, 80-100.
        if(progress <= 20){
            // Each branch tests only the upper bound, since reaching a later branch means the
            // earlier tests failed.
            pic_exit_0_20();
        } else if(progress <= 40){
            pic_exit_20_40();
        } else if(progress <= 60){
            pic_exit_40_60();
        } else if(progress <= 80){
            pic_exit_60_80();
        } else {
            pic_exit_80_100();
        }
    }

    public static void diy_progress(float progress){
        // Uses the same boundaries as pic_progress but reports through the diypic_exit methods. A
        // value of 60 therefore sends diypic_exit with label 40-60.
        if(progress <= 20){
            diypic_exit_0_20();
        } else if(progress <= 40){
            diypic_exit_20_40();
        } else if(progress <= 60){
            diypic_exit_40_60();
        } else if(progress <= 80){
            diypic_exit_60_80();
        } else {
            diypic_exit_80_100();
        }
    }

    public static void save_choose_video(){
        // The event name sent is Save_choose, with a capital S. Report queries must use that exact
        // string.
        Analytics.sendEvent("Save_choose","video");
    }

    public static void save_choose_photo(){
        Analytics.sendEvent("Save_choose","photo");
    }

    //mywork
    public static void Transfer_hint_click(){
        // Sends Transfer_hint_click with no label.
        Analytics.sendEvent("Transfer_hint_click");
    }

    //编辑邀请码
    public static void invite_code_fillup(){
        Analytics.sendEvent("invite_code_fillup");
    }

    //重点用户
    public static void keyUser_click(String path){
        // A null or empty path returns before the profile is read, so no event is sent and no
        // cached profile is loaded.
        if(TextUtils.isEmpty(path)){
            return;
        }
        // The cached profile may be null. The following test treats that the same as a missing
        // user type and sends nothing.
        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        // A non-empty user type is the only gate. The label is the category AnalyticsManager
        // derives from path, not the user type itself.
        if(userProfile !=null && !TextUtils.isEmpty(userProfile.getUserType())){
            String cate = AnalyticsManager.getCategoryName(path);
            Analytics.sendEvent("keyUser_click",cate);
        }
    }

    /**
     * Same early return, profile gate and category label as keyUser_click, under the
     * keyUser_complete event.
     */
    public static void keyUser_complete(String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        if(userProfile !=null && !TextUtils.isEmpty(userProfile.getUserType())){
            String cate = AnalyticsManager.getCategoryName(path);
            Analytics.sendEvent("keyUser_complete",cate);
        }
    }

    /**
     * Same gate and category label again, under the keyUser_adDone_type event.
     */
    public static void keyUser_adDone_type(String path){
        if(TextUtils.isEmpty(path)){
            return;
        }
        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        if(userProfile !=null && !TextUtils.isEmpty(userProfile.getUserType())){
            String cate = AnalyticsManager.getCategoryName(path);
            Analytics.sendEvent("keyUser_adDone_type",cate);
        }
    }

    public static void keyUser(){
        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        // This variant needs no path. The label is the cached user type, and it is sent only when
        // the profile exists and that type is non-empty.
        if(userProfile != null && !TextUtils.isEmpty(userProfile.getUserType())){
            Analytics.sendEvent("keyUser",userProfile.getUserType());
        }
    }

    //购买No ads pack_规划
    public static void noadpack_click_store(){
        // noadpack_click tells apart the store and setting entries. The popup methods below use
        // the same two labels under noadpack_popup.
        Analytics.sendEvent("noadpack_click","store");
    }

    public static void noadpack_click_setting(){
        Analytics.sendEvent("noadpack_click","setting");
    }

    public static void noadpack_store_success(){
        Analytics.sendEvent("noadpack_store_success");
    }

    //弹窗挽回
    public static void noadpack_popup_store(){
        Analytics.sendEvent("noadpack_popup","store");
    }

    public static void noadpack_popup_setting(){
        Analytics.sendEvent("noadpack_popup","setting");
    }

    public static void noadpack_popup_success(){
        Analytics.sendEvent("noadpack_popup_success");
    }

    //daily图案
    public static void daily_rewardpic_unlock(String path){
        // The label is the file name AnalyticsManager derives from path. daily_rewardpic_click and
        // daily_rewardpic_comp use the same derivation.
        Analytics.sendEvent("daily_rewardpic_unlock",AnalyticsManager.getFileName(path));
    }

    public static void daily_rewardpic_unlock_explore(){
        Analytics.sendEvent("daily_rewardpic_unlock_explore");
    }

    public static void daily_rewardpic_enter_explore(){
        // daily_rewardpic_enter labels the entry as explore or daily.
        Analytics.sendEvent("daily_rewardpic_enter","explore");
    }

    public static void daily_rewardpic_enter_daily(){
        Analytics.sendEvent("daily_rewardpic_enter","daily");
    }

    public static void daily_rewardpic_click(String path){
        Analytics.sendEvent("daily_rewardpic_click",AnalyticsManager.getFileName(path));
    }

    public static void daily_rewardpic_comp(String path){
        Analytics.sendEvent("daily_rewardpic_comp",AnalyticsManager.getFileName(path));
    }

    public static void mywork_avatar_choose(String type) {
        // The type string becomes the label unchanged.
        Analytics.sendEvent("mywork_avatar_choose",type);
    }

    //gem
    public static void gem_pack_click(){
        Analytics.sendEvent("gem_pack_click");
    }

    public static void gem_pack_unlock_gem(){
        Analytics.sendEvent("gem_pack_unlock","gem");
    }

    public static void gem_pack_unlock_1_99(){
        // 1_99 is a literal label string, sent the same way as the gem and coin labels beside it.
        Analytics.sendEvent("gem_pack_unlock","1_99");
    }

    public static void gem_pack_unlock_coin(){
        Analytics.sendEvent("gem_pack_unlock","coin");
    }

    public static void gem_pack_unlock_success(String num){
        // num is already a String and is sent as given, with no parsing.
        Analytics.sendEvent("gem_pack_unlock_success",num);
    }

    //vip_zone
    public static void vipzone_enter(String from){
        // MyApp.isUserVip is checked on every call, and VIP users return before sending, so
        // vipzone_enter counts only non-VIP entries.
        if(MyApp.isUserVip()){
            return;
        }
        Analytics.sendEvent("vipzone_enter",from);
    }

    public static void novip_clickPic(String path){
        // novip_clickPic and vipPic_click both label with the derived file name. The caller
        // chooses which event applies.
        Analytics.sendEvent("novip_clickPic",AnalyticsManager.getFileName(path));
    }

    public static void vipPic_click(String path){
        Analytics.sendEvent("vipPic_click",AnalyticsManager.getFileName(path));
    }

    public static void vipPic_complete(String path){
        Analytics.sendEvent("vipPic_complete",AnalyticsManager.getFileName(path));
    }

    public static void novip_colorPic(String keyName){
        // keyName is sent as the label as given, not derived from a path.
        Analytics.sendEvent("novip_colorPic",keyName);
    }

    public static void eventPack_unlock(String num){
        Analytics.sendEvent("eventPack_unlock",num);
    }

    public static void eventPack_unlock_state_success(){
        // eventPack_unlock_state labels the outcome as success or fail.
        Analytics.sendEvent("eventPack_unlock_state","success");
    }

    public static void eventPack_unlock_state_fail(){
        Analytics.sendEvent("eventPack_unlock_state","fail");
    }

    public static void eventPack_autoUnlock_unlock(String num){
        // The event name sent is eventPack_autoUnlock, without the trailing _unlock that appears
        // in the method name.
        Analytics.sendEvent("eventPack_autoUnlock",num);
    }

    //新分tab事件
    public static void new_firstclick(String path){
        // The label is category, underscore, file name, both taken from path. For category C and
        // file name F it is C_F. new_firstclick_comp builds its label the same way.
        String cate = AnalyticsManager.getCategoryName(path);
        String picName = AnalyticsManager.getFileName(path);
        Analytics.sendEvent("new_firstclick",cate + "_" + picName);
    }

    public static void new_firstclick_comp(String path){
        String cate = AnalyticsManager.getCategoryName(path);
        String picName = AnalyticsManager.getFileName(path);
        Analytics.sendEvent("new_firstclick_comp",cate + "_" + picName);
    }

    public static void new_completePic_tab(String path){
        String cate = AnalyticsManager.getCategoryName(path);
        // Only the category is sent, so completions group by tab and not by picture.
        Analytics.sendEvent("new_completePic_tab",cate);
    }

    //秒解锁小镇
    public static void complete_second(){
        Analytics.sendEvent("complete_second");
    }

    public static void town_pay(String from){
        // town_pay and pack_pay pass the caller's string through as the label.
        Analytics.sendEvent("town_pay",from);
    }

    public static void pack_pay(String name){
        Analytics.sendEvent("pack_pay",name);
    }

    //diy
    public static void diy_wheel_claim(){
        Analytics.sendEvent("diy_wheel_claim");
    }

    public static void diy_first_progress(){
        Analytics.sendEvent("diy_first_progress");
    }

    public static void newUser_enlarge(){
        Analytics.sendEvent("newUser_enlarge");
    }

    //dailybonus
    public static void home_dailyBonus_enter(){
        Analytics.sendEvent("home_dailyBonus_enter");
    }

    public static void dailyBonus_play_click_slot(){
        // dailyBonus_play_click and store_play_click use the same three labels, slot, wheel and
        // gashapon, so the two events can be compared label by label.
        Analytics.sendEvent("dailyBonus_play_click","slot");
    }

    public static void dailyBonus_play_click_wheel(){
        Analytics.sendEvent("dailyBonus_play_click","wheel");
    }

    public static void dailyBonus_play_click_gashapon(){
        Analytics.sendEvent("dailyBonus_play_click","gashapon");
    }

    //gashapon
    public static void gashapon_play_click_ad(){
        // gashapon_play_click tells ad plays from free plays. gashapon_ad_done is a separate event
        // with no label, apart from the ad_done_total gashapon label.
        Analytics.sendEvent("gashapon_play_click","ad");
    }

    public static void gashapon_play_click_free(){
        Analytics.sendEvent("gashapon_play_click","free");
    }

    public static void gashapon_ad_done(){
        Analytics.sendEvent("gashapon_ad_done");
    }

    public static void gashapon_play_use(String from){
        Analytics.sendEvent("gashapon_play_use",from);
    }

    //商店
    public static void store_play_click_slot(){
        Analytics.sendEvent("store_play_click","slot");
    }

    public static void store_play_click_wheel(){
        Analytics.sendEvent("store_play_click","wheel");
    }

    public static void store_play_click_gashapon(){
        Analytics.sendEvent("store_play_click","gashapon");
    }

    //transfer logout
    public static void transfer_tips_ok(){
        Analytics.sendEvent("transfer_tips_ok");
    }

    public static void transfer_logOut_transfer(){
        Analytics.sendEvent("transfer_logOut","transfer");
    }

    public static void transfer_logOut_setting(){
        Analytics.sendEvent("transfer_logOut","setting");
    }

    //看激励广告奖励接口
    public static void ad_done_total_town_progress(){
        // Part of the shared ad_done_total event; town_progress is the label that marks this
        // source.
        Analytics.sendEvent("ad_done_total","town_progress");
    }

    public static void ad_done_total_gashapon(){
        Analytics.sendEvent("ad_done_total","gashapon");
    }

    public static void ad_done_total_free_coin(){
        Analytics.sendEvent("ad_done_total","free_coin");
    }

    //广告请求
    public static void ad_request(){
        // Sends ad_request with no label.
        Analytics.sendEvent("ad_request");
    }

    //金币用户
    public static void coin_user_wheel(){
        // coin_user labels name what coins were spent on: wheel, pack_1, pack_whole, town or
        // town_pic.
        Analytics.sendEvent("coin_user","wheel");
    }

    public static void coin_user_pack_1(){
        Analytics.sendEvent("coin_user","pack_1");
    }

    public static void coin_user_pack_whole(){
        Analytics.sendEvent("coin_user","pack_whole");
    }

    public static void coin_user_town(){
        Analytics.sendEvent("coin_user","town");
    }

    public static void coin_user_town_pic(){
        Analytics.sendEvent("coin_user","town_pic");
    }

    //My Work rank登录入口
    public static void my_work_rank_logged_in(){
        // The event name sent is mywork_rank, and the label records logged_in or not.
        Analytics.sendEvent("mywork_rank","logged_in");
    }

    public static void my_work_rank_not(){
        Analytics.sendEvent("mywork_rank","not");
    }

    //rank 点击
    public static void rank_click_tips(){
        // rank_click labels the tapped item: tips, country or worldwide.
        Analytics.sendEvent("rank_click","tips");
    }

    public static void rank_click_country(){
        Analytics.sendEvent("rank_click","country");
    }

    public static void rank_click_worldwide(){
        Analytics.sendEvent("rank_click","worldwide");
    }

    public static void rank_user_noflag(String type){
        Analytics.sendEvent("rank_user_noflag",type);
    }

    //feedback 入口
    public static void feedback_enter_explore(){
        // feedback_enter labels the entry as explore, setting or FAQ.
        Analytics.sendEvent("feedback_enter","explore");
    }

    public static void feedback_enter_setting(){
        Analytics.sendEvent("feedback_enter","setting");
    }

    public static void feedback_enter_FAQ(){
        Analytics.sendEvent("feedback_enter","FAQ");
    }

    //FAQ
    public static void setting_faq(){
        Analytics.sendEvent("setting_faq");
    }

    public static void faq_enter_problem(String problem){
        // The problem string is passed through as the label.
        Analytics.sendEvent("faq_enter_problem",problem);
    }

    public static void faq_solved(String problem){
        Analytics.sendEvent("faq_solved");
    }

    public static void faq_not_solved(String problem){
        Analytics.sendEvent("faq_not_solved");
    }

    public static void faq_not_solved_feedback(String problem){
        Analytics.sendEvent("faq_not_solved_feedback",problem);
    }

    //feedback发送成功
    public static void feedback_sumbit_success(){
        Analytics.sendEvent("feedback_sumbit_success");
    }

    //longPress
    public static void longpress_guide_popup(){
        Analytics.sendEvent("longpress_guide_popup");
    }

    public static void longpress(){
        Analytics.sendEvent("longpress");
    }

    //月挑战
    public static void explore_monthChallenge(){
        Analytics.sendEvent("explore_monthChallenge");
    }

    public static void monthChallenge_enter_explore(){
        // monthChallenge_enter labels the entry as explore, banner or home.
        Analytics.sendEvent("monthChallenge_enter","explore");
    }

    public static void monthChallenge_enter_banner(){
        Analytics.sendEvent("monthChallenge_enter","banner");
    }

    public static void monthChallenge_enter_home(){
        Analytics.sendEvent("monthChallenge_enter","home");
    }

    public static void monthChallenge_tab_year(String year){
        // Year, month and level values arrive as strings and are sent unchanged, so their format
        // is whatever the caller gives.
        Analytics.sendEvent("monthChallenge_tab_year",year);
    }

    public static void monthChallenge_month(String month){
        Analytics.sendEvent("monthChallenge_month",month);
    }

    public static void monthChallenge_success(String month){
        Analytics.sendEvent("monthChallenge_success",month);
    }

    public static void monthChallenge_claimBonus_popup(){
        Analytics.sendEvent("monthChallenge_claimBonus","popup");
    }

    public static void monthChallenge_level_unlock(String level){
        Analytics.sendEvent("monthChallenge_level_unlock",level);
    }

    public static void monthChallenge_extraTime_fail(String level){
        Analytics.sendEvent("monthChallenge_extraTime_fail",level);
    }

    public static void monthChallenge_exit_fail(String month){
        Analytics.sendEvent("monthChallenge_exit_fail",month);
    }

    public static void monthChallenge_extraTime_success(String level){
        Analytics.sendEvent("monthChallenge_extraTime_success",level);
    }

    public static void monthChallenge_level_success(String level){
        Analytics.sendEvent("monthChallenge_level_success",level);
    }

    public static void monthChallenge_join(String month){
        Analytics.sendEvent("monthChallenge_join",month);
    }

    public static void monthChallenge_again_level(String level){
        Analytics.sendEvent("monthChallenge_again_level",level);
    }

    public static void monthChallenge_fail_popup_60s(){
        // monthChallenge_fail_popup is sent with 60s or exit here, and with gem from
        // monthChallenge_fail_popup(). monthChallenge_exitNow_popup reuses 60s and exit under its
        // own event name.
        Analytics.sendEvent("monthChallenge_fail_popup","60s");
    }

    public static void monthChallenge_fail_popup_exit(){
        Analytics.sendEvent("monthChallenge_fail_popup","exit");
    }

    public static void monthChallenge_exitNow_popup_60s(){
        Analytics.sendEvent("monthChallenge_exitNow_popup","60s");
    }

    public static void monthChallenge_exitNow_popup_exit(){
        Analytics.sendEvent("monthChallenge_exitNow_popup","exit");
    }

    //广告事件
    public static void ad_done_total_monthChallenge(){
        // Part of the shared ad_done_total event; monthChallenge is the label that marks this
        // source.
        Analytics.sendEvent("ad_done_total","monthChallenge");
    }

    public static void pic_share_enter(String type){
        // The type string becomes the share entry label unchanged.
        Analytics.sendEvent("pic_share_enter",type);
    }

    public static void PackPic_2comp(String name){
        Analytics.sendEvent("PackPic_2comp",name);
    }

    public static void PackPic_whole_comp(String name){
        Analytics.sendEvent("PackPic_whole_comp",name);
    }

    public static void coin_wheel(){
        Analytics.sendEvent("coin_wheel");
    }

    public static void old_daily_click(){
        Analytics.sendEvent("old_daily_click");
    }

    public static void old_daily_unlock_success(String name){
        // The name is sent as given.
        Analytics.sendEvent("old_daily_unlock_success",name);
    }

    //home 挑战弹窗
    public static void home_challenge_ad_popup(){
        Analytics.sendEvent("home_challenge_ad_popup");
    }

    public static void home_challenge_ad_click_collect(){
        // home_challenge_ad_click tells collect apart from start.
        Analytics.sendEvent("home_challenge_ad_click","collect");
    }

    public static void home_challenge_ad_click_start(){
        Analytics.sendEvent("home_challenge_ad_click","start");
    }

    //问卷调查弹窗
    public static void questionnaire_popup(){
        Analytics.sendEvent("questionnaire_popup");
    }

    public static void share_immerse_skip(){
        Analytics.sendEvent("share_immerse_skip");
    }

    //coin
    public static void CoinUse_town(String count){
        // count is a String and is sent as given. CoinUse_townPic does the same.
        Analytics.sendEvent("CoinUse_town",count);
    }

    public static void CoinUse_townPic(String count){
        Analytics.sendEvent("CoinUse_townPic",count);
    }

    public static void CoinUse_other_slot(){
        // CoinUse_other carries slot, wheel and daily here, plus town_GIF from CoinUse_other() and
        // monthchallenge_full further down, all under one event name.
        Analytics.sendEvent("CoinUse_other","slot");
    }

    public static void CoinUse_other_wheel(){
        Analytics.sendEvent("CoinUse_other","wheel");
    }

    public static void CoinUse_other_daily(){
        Analytics.sendEvent("CoinUse_other","daily");
    }

    public static void CoinUse_pack(String arg){
        // CoinUse_pack and CoinUse_paidPack pass their argument through as the label.
        Analytics.sendEvent("CoinUse_pack",arg);
    }

    public static void CoinUse_paidPack(String arg){
        Analytics.sendEvent("CoinUse_paidPack",arg);
    }

    //banner_click
    public static void banner_click(String arg){
        Analytics.sendEvent("banner_click",arg);
    }

    public static void gemPage_enter_artwork(){
        // gemPage_enter labels the entry as artwork or usedUp.
        Analytics.sendEvent("gemPage_enter","artwork");
    }

    public static void gemPage_enter_usedUp(){
        Analytics.sendEvent("gemPage_enter","usedUp");
    }

    public static void gew_usedUp_popup_pack(){
        // The four labels here, pack, vip, town_role and artwork_role, match those of the gem_use
        // methods below, but they are sent under a different event name.
        Analytics.sendEvent("gew_usedUp_popup","pack");
    }

    public static void gew_usedUp_popup_vip(){
        Analytics.sendEvent("gew_usedUp_popup","vip");
    }

    public static void gew_usedUp_popup_town_role(){
        Analytics.sendEvent("gew_usedUp_popup","town_role");
    }

    public static void gew_usedUp_popup_artwork_role(){
        Analytics.sendEvent("gew_usedUp_popup","artwork_role");
    }

    //gem use计算
    public static void gem_use_pack(){
        Analytics.sendEvent("gem_use","pack");
    }

    public static void gem_use_vip(){
        Analytics.sendEvent("gem_use","vip");
    }

    public static void gem_use_town_role(){
        Analytics.sendEvent("gem_use","town_role");
    }

    public static void gem_use_artwork_role(){
        Analytics.sendEvent("gem_use","artwork_role");
    }

    public static void gem_use_count(int count){
        // The count is sent in decimal form under the same gem_use event as the category labels,
        // so 5 gives label 5 next to labels such as pack.
        Analytics.sendEvent("gem_use",String.valueOf(count));
    }

    public static void gemPage_click(){
        Analytics.sendEvent("gemPage_click");
    }

    public static void gemPage_compOps_92pb(){
        // gemPage_compOps carries either the literal 92pb or, from gemPage_compOps_key, an id in
        // decimal form, for example 7 for id 7.
        Analytics.sendEvent("gemPage_compOps","92pb");
    }

    public static void gemPage_compOps_key(int id){
        Analytics.sendEvent("gemPage_compOps",String.valueOf(id));
    }

    //20gem unlock pic
    public static void vipPic_popup_click_premium(){
        Analytics.sendEvent("vipPic_popup_click","premium");
    }

    public static void vipPic_popup_click_firstFree(){
        Analytics.sendEvent("vipPic_popup_click","firstFree");
    }

    public static void vipPic_popup_click_20gem(){
        Analytics.sendEvent("vipPic_popup_click","20gem");
    }

    //explore共建大家庭
    public static void explore_activity_click_FB(){
        Analytics.sendEvent("explore_activity_click","FB");
    }

    public static void explore_activity_click_FBgroup(){
        Analytics.sendEvent("explore_activity_click","FBgroup");
    }

    public static void explore_activity_click_TG(){
        Analytics.sendEvent("explore_activity_click","TG");
    }


    public static void monthChallenge_fail_popup(){
        Analytics.sendEvent("monthChallenge_fail_popup","gem");
    }

    public static void monthChallenge_extraGem_fail(String level){
        Analytics.sendEvent("monthChallenge_extraGem_fail",level);
    }

    public static void CoinUse_other(){
        Analytics.sendEvent("CoinUse_other","town_GIF");
    }

    public static void complete_page(){
        Analytics.sendEvent("complete_page");
    }

    public static void animation_page(){
        Analytics.sendEvent("animation_page");
    }
    
    public static void share_page_complete(){
        Analytics.sendEvent("share_page","complete");
    }

    public static void share_page_incomplete(){
        Analytics.sendEvent("share_page","incomplete");
    }

    public static void transfer_continue(){
        Analytics.sendEvent("Transfer_continue");
    }

    public static void transfer_continue_click_continue(){
        Analytics.sendEvent("Transfer_continue_click","continue");
    }

    public static void transfer_continue_click_cancel(){
        Analytics.sendEvent("Transfer_continue_click","cancel");
    }

    public static void gemPage_click_challenge(){
        // gemPage_click is sent with no label by gemPage_click(), with fixed labels here, and with
        // a caller-supplied cate by gemPage_click_bonus_title.
        Analytics.sendEvent("gemPage_click","challenge");
    }

    public static void gemPage_click_invite(){
        Analytics.sendEvent("gemPage_click","invite");
    }

    public static void gemPage_click_pb(){
        Analytics.sendEvent("gemPage_click","92pb");
    }

    public static void gemPage_click_bonus_title(String cate){
        Analytics.sendEvent("gemPage_click",cate);
    }

    public static void gemPage_click_redeem_vip(){
        Analytics.sendEvent("gemPage_click","redeem_vip");
    }

    public static void gemPage_click_redeem_pack(){
        Analytics.sendEvent("gemPage_click","redeem_pack");
    }

    public static void sliding_setting(boolean ison){
        // true sends on and false sends off, under the event name Sliding_setting with a capital
        // S.
        if(ison){
            Analytics.sendEvent("Sliding_setting","on");
        } else{
            Analytics.sendEvent("Sliding_setting","off");
        }
    }

    //************社区埋点********//
    public static void com_enter(){
        Analytics.sendEvent("com_enter");
    }

    public static void create_topTab_com(){
        // create_topTab tells the com tab apart from the studio tab.
        Analytics.sendEvent("create_topTab","com");
    }

    public static void create_topTab_studio(){
        Analytics.sendEvent("create_topTab","studio");
    }

    public static void com_tab_click_forU(){
        // com_tab_click labels forU, mostLike or follow. The mostLike tab's own sub-tabs go to
        // com_mostLike_tab_click.
        Analytics.sendEvent("com_tab_click","forU");
    }

    public static void com_tab_click_mostLike(){
        Analytics.sendEvent("com_tab_click","mostLike");
    }

    public static void com_tab_click_follow(){
        Analytics.sendEvent("com_tab_click","follow");
    }

    public static void com_mostLike_tab_click_all(){
        Analytics.sendEvent("com_mostLike_tab_click","all");
    }

    public static void com_mostLike_tab_click_week(){
        Analytics.sendEvent("com_mostLike_tab_click","week");
    }

    public static void com_mostLike_tab_click_month(){
        Analytics.sendEvent("com_mostLike_tab_click","month");
    }

    public static void com_publish_button_com(){
        // com_publish_button labels where publishing started: com or studio_post.
        Analytics.sendEvent("com_publish_button","com");
    }

    public static void com_publish_button_studio_post(){
        Analytics.sendEvent("com_publish_button","studio_post");
    }

    public static void com_compDIY_share_share_page(){
        Analytics.sendEvent("com_compDIY_share","share_page");
    }

    public static void com_compDIY_share_comp_dialog(){
        Analytics.sendEvent("com_compDIY_share","comp_dialog");
    }

    public static void publish_user_attr_comp(){
        // publish_user_attr labels the publishing user as comp, inProgress or new.
        Analytics.sendEvent("publish_user_attr","comp");
    }

    public static void publish_user_attr_inProgress(){
        Analytics.sendEvent("publish_user_attr","inProgress");
    }

    public static void publish_user_attr_new(){
        Analytics.sendEvent("publish_user_attr","new");
    }

    public static void com_like_post(){
        Analytics.sendEvent("com_like_post");
    }

    public static void com_like(String cate){
        // cate is passed through. com_follow does the same.
        Analytics.sendEvent("com_like",cate);
    }

    public static void publish_page(){
        Analytics.sendEvent("publish_page");
    }

    public static void com_publish_click_share_illegalTag(){
        // com_publish_click_share is sent once per outcome, with illegalTag, noNetwork or success
        // as the label.
        Analytics.sendEvent("com_publish_click_share","illegalTag");
    }

    public static void com_publish_click_share_noNetwork(){
        Analytics.sendEvent("com_publish_click_share","noNetwork");
    }

    public static void com_publish_click_share_success(){
        Analytics.sendEvent("com_publish_click_share","success");
    }

    public static void publish_success_diy(){
        // publish_success labels the published kind as diy or canvas.
        Analytics.sendEvent("publish_success","diy");
    }

    public static void publish_success_canvas(){
        Analytics.sendEvent("publish_success","canvas");
    }

    public static void cancel_publish(){
        Analytics.sendEvent("cancel_publish");
    }

    public static void com_active(){
        Analytics.sendEvent("com_active");
    }

    public static void com_post_detail(){
        Analytics.sendEvent("com_post_detail");
    }

    public static void com_post_detail_color(){
        Analytics.sendEvent("com_post_detail_color");
    }

    public static void publish_picSelect(){
        Analytics.sendEvent("publish_picSelect");
    }

    public static void publish_picSelect_new_camera(){
        // publish_picSelect_new and publish_new_click share the labels camera, gallery and canvas
        // but are separate events.
        Analytics.sendEvent("publish_picSelect_new","camera");
    }

    public static void publish_picSelect_new_gallery(){
        Analytics.sendEvent("publish_picSelect_new","gallery");
    }

    public static void publish_picSelect_new_canvas(){
        Analytics.sendEvent("publish_picSelect_new","canvas");
    }

    public static void publish_new_click_camera(){
        Analytics.sendEvent("publish_new_click","camera");
    }

    public static void publish_new_click_gallery(){
        Analytics.sendEvent("publish_new_click","gallery");
    }

    public static void publish_new_click_canvas(){
        Analytics.sendEvent("publish_new_click","canvas");
    }

    public static void publish_addTag(){
        Analytics.sendEvent("publish_addTag");
    }

    public static void publish_addTag_success_tagList(){
        // publish_addTag_success labels how the tag was added: tagList, tagList_new, enter or
        // done.
        Analytics.sendEvent("publish_addTag_success","tagList");
    }

    public static void publish_addTag_success_tagList_new(){
        Analytics.sendEvent("publish_addTag_success","tagList_new");
    }

    public static void publish_addTag_success_enter(){
        Analytics.sendEvent("publish_addTag_success","enter");
    }

    public static void publish_addTag_success_done(){
        Analytics.sendEvent("publish_addTag_success","done");
    }

    public static void com_search(){
        Analytics.sendEvent("com_search");
    }

    public static void com_search_result_pic(){
        // com_search_result labels the result type as pic or user.
        Analytics.sendEvent("com_search_result","pic");
    }

    public static void com_search_result_user(){
        Analytics.sendEvent("com_search_result","user");
    }

    public static void com_follow(String cate){
        Analytics.sendEvent("com_follow",cate);
    }

    public static void com_post_detail_actionBar_report(){
        // com_post_detail_actionBar labels the action chosen: report, editTag or unpublish.
        Analytics.sendEvent("com_post_detail_actionBar","report");
    }

    public static void com_post_detail_actionBar_editTag(){
        Analytics.sendEvent("com_post_detail_actionBar","editTag");
    }

    public static void com_post_detail_actionBar_unpublish(){
        Analytics.sendEvent("com_post_detail_actionBar","unpublish");
    }

    public static void com_message(){
        Analytics.sendEvent("com_message");
    }

    public static void com_profile_other(){
        // com_profile tells another user's profile apart from one's own.
        Analytics.sendEvent("com_profile","other");
    }

    public static void com_profile_self(){
        Analytics.sendEvent("com_profile","self");
    }

    public static void login_popup(String from){
        // Shares the login_popup event with the fixed login_popup methods at the top, with the
        // source supplied by the caller.
        Analytics.sendEvent("login_popup",from);
    }

    public static void com_drawPic(){
        Analytics.sendEvent("com_drawPic");
    }

    public static void com_drawPic_user(){
        Analytics.sendEvent("com_drawPic_user");
    }

    public static void com_systemMsg_remove_1(){
        // com_systemMsg labels are removed_1, removed_2, removed_3 and upgrade, one method each.
        Analytics.sendEvent("com_systemMsg","removed_1");
    }

    public static void com_systemMsg_remove_2(){
        Analytics.sendEvent("com_systemMsg","removed_2");
    }

    public static void com_systemMsg_remove_3(){
        Analytics.sendEvent("com_systemMsg","removed_3");
    }

    public static void com_systemMsg_upgrade(){
        Analytics.sendEvent("com_systemMsg","upgrade");
    }

    public static void vipPic_complete_fancy(String cate){
        Analytics.sendEvent("vipPic_complete_fancy",cate);
    }

    public static void rank_dialog_local(){
        // rank_dialog labels the dialog as local or global.
        Analytics.sendEvent("rank_dialog","local");
    }

    public static void rank_dialog_global(){
        Analytics.sendEvent("rank_dialog","global");
    }

    public static void com_violate_dialog(){
        Analytics.sendEvent("com_violate_dialog");
    }

    public static void com_guide(){
        Analytics.sendEvent("com_guide");
    }

    public static void com_show(){
        Analytics.sendEvent(" com_show");
    }

    //***********inmersion Town Unlock Town***************//
    public static void town_unlock(String cate){
        // town_unlock and town_open pass the caller's cate through as the label.
        Analytics.sendEvent("town_unlock",cate);
    }

    public static void town_open(String cate){
        Analytics.sendEvent("town_open",cate);
    }

    //homepic进度奖励
    public static void homepic_progress_reward(){
        // Sends homepic_progress_reward with no label.
        Analytics.sendEvent("homepic_progress_reward");
    }

    //***********coinUse**************//
    public static void CoinUse_other_monthchallenge_full(){
        // Adds monthchallenge_full to the labels of the shared CoinUse_other event.
        Analytics.sendEvent("CoinUse_other","monthchallenge_full");
    }

    //************AdDone************//
    public static void ad_done_total_10coin_store(){
        // Adds 10coin_store to the labels of the shared ad_done_total event.
        Analytics.sendEvent("ad_done_total","10coin_store");
    }
}
