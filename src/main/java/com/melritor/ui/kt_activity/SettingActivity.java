/*
 * Runs the settings screen: it loads stored preferences into switches, persists switch changes and
 * opens the related screens or dialogs, and reports to analytics which options changed. initData
 * wires every clickable view to onClick, copies each preference into a matching boolean field and
 * the switch, then sets up the music list and the ad and account delegate. onResume and matching
 * event-bus messages call refreshAccountState, which shows or hides the login-dependent rows and
 * ends with refreshInviteBadge. onDestroy compares the current preferences against the fields
 * captured in initData to decide which changes to log. Each method checks for a null binding and
 * does nothing when it is null.
 */
package com.melritor.ui.kt_activity;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.achievement.AchieveState;
import app.adsmanager.DataCopier;
import app.adsmanager.CommonAdUmManager;
import app.async.task.ResponseConverterFunction;
import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.common.PreferenceHelpersKt;
import app.data.ApiService;
import app.flow.DeleteAccountMapper;
import app.listeners.ActionClickListener;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.rx2.RetrofitServiceFactory;
import app.share.CopyUserIdClickListener;
import app.share.FunctionConsumer;
import app.share.FunctionConsumer2;
import app.text.StringConcatHelper;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;
import app.util3.NightModeUtil;
import app.util3.ResultConsumer;
import app.util3.SoundPlayer;

import analytics.AnalyticsEvents;
import analytics.AnalyticsManager4;
import analytics.DesignEvents;

import billing.AugmentedSkuDetails;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.coroutine_func.BillingPayBuyKt;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.databinding.ActivitySettingNewLayoutBinding;
import com.melritor.http.RequestSigner;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SettingPresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.FAQActivity;
import com.melritor.ui.activity.FeedBackActivityAutoBundle;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.compose_activity.NewHiddenActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.compose_dialog.DoubleClickDialog;
import com.melritor.ui.compose_dialog.HideCompletedDialog;
import com.melritor.ui.fragment.MineFragment;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;

import kk.ColorGuideDialogKt;
import kk.EnterInvitedCodeDialog;
import kk.SubNewYearDialog;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.obdatra.app.lib.promote.Analytics;


import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseTranslucentActivity;
import app.mvp.BaseView;

@StabilityInferred(parameters = 0)
public final class SettingActivity extends BaseVbActivity<SettingPresenter<BaseView>, ActivitySettingNewLayoutBinding> implements BaseView, BaseTranslucentActivity {
    /**
     * The adapter and layout manager are passed to the music recycler in initData as they are; the
     * divider is added only when it is non-null.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerMusicAdapter musicAdapter;
    public GridDividerItemDecoration dividerDecoration;
    /**
     * These booleans hold each option's value as read in initData. They are not updated on click,
     * so onDestroy can compare them with the stored values to detect changes.
     */
    public boolean slidingColor;
    public boolean colorMusic;
    public boolean highlight;
    public boolean doubleClick;
    public boolean preview;
    public boolean vibrate;
    public boolean fingerBomb;
    public boolean paintWrong;
    public boolean moveWithTwoFingers;
    /**
     * Only checked for null in refreshInviteBadge: when it is null, both the loyal and the artist
     * counts are taken as 0.
     */
    public AchieveState inviteCounter;
    /**
     * Read only when the share switch is clicked, to find the "data_bean" entry whose town videos
     * get deleted.
     */
    public Cache2<String, Object> extras;
    /**
     * Passed to BaseLoginPresenter.inviteUser when an invite code is submitted.
     */
    public RetrofitServiceFactory inviteRequest;
    public static final int defaultValue = 0;

    @Override
    public final void initData(Bundle savedInstanceState) {
        // Every view in this list sends its clicks to onClick, which picks the branch by view id;
        // the back button gets its own listener instead.
        ActivitySettingNewLayoutBinding binding = this.binding;
        if (binding != null) {
            for (View view : CollectionsKt.listOf(new View[]{binding.switchHighlight, binding.switchDoubleClick, binding.switchPreview, binding.switchVibrate, binding.switchPaintWrong, binding.fingerBomb, binding.settingPremiumVip, binding.settingHowToColor, binding.colorMusic, binding.settingFeedback, binding.settingHidden, binding.settingUserLogin, binding.settingNightMode, binding.settingInvitedCode, binding.signWithShare, binding.settingFaq, binding.llHideComplete, binding.settingRemoveAd, binding.settingLanguage, binding.settingPrivacy, binding.settingSliding, binding.title, binding.switchMoveTwoFingersMove})) {
                view.setOnClickListener(this::onClick);
            }
            binding.backButton.setOnClickListener(new ActionClickListener(this, 7));
        }
        ActivitySettingNewLayoutBinding binding2 = this.binding;
        if (binding2 != null) {
            // Each default given here must match the default used for the same key in onDestroy;
            // otherwise a missing key would look like a change and be reported.
            this.highlight = PreferenceHelpersKt.getBoolean(this, "ENABLE_HIGHLIGHT", true);
            binding2.switchHighlight.setCheckedImmediatelyNoEvent(this.highlight);
            // Double-click state comes from DoubleClickDialog rather than from a preference key,
            // and onDestroy reads it the same way.
            this.doubleClick = DoubleClickDialog.Companion.isEnabled();
            binding2.switchDoubleClick.setCheckedImmediately(this.doubleClick);
            this.preview = PreferenceHelpersKt.getBoolean(this, "ENABLE_PREVIEW", true);
            binding2.switchPreview.setCheckedImmediatelyNoEvent(this.preview);
            this.vibrate = PreferenceHelpersKt.getBoolean(this, "ENABLE_VIBRATE", false);
            binding2.switchVibrate.setCheckedImmediatelyNoEvent(this.vibrate);
            this.paintWrong = PreferenceHelpersKt.getBoolean(this, "ENABLE_PAINT_WRONG", false);
            binding2.switchPaintWrong.setCheckedImmediatelyNoEvent(this.paintWrong);
            this.fingerBomb = PreferenceHelpersKt.getBoolean(this, "FINGER_BOMB", true);
            binding2.fingerBomb.setCheckedImmediatelyNoEvent(this.fingerBomb);
            this.colorMusic = PreferenceHelpersKt.getBoolean(this, "COLOR_MUSIC", false);
            binding2.colorMusic.setCheckedImmediatelyNoEvent(this.colorMusic);
            // The share setting is not copied into a field, so onDestroy never reports changes to
            // it.
            binding2.signWithShare.setCheckedImmediatelyNoEvent(PreferenceHelpersKt.getBoolean(this, "SIGN_SHARE", true));
            this.slidingColor = PreferenceHelpersKt.getBoolean(this, "sliding_color", false);
            binding2.settingSliding.setCheckedImmediatelyNoEvent(this.slidingColor);
            boolean moveWithTwoFingers2 = PreferenceHelpersKt.getBoolean(this, "MOVE_WITH_TWO_FINGERS", false);
            this.moveWithTwoFingers = moveWithTwoFingers2;
            binding2.switchMoveTwoFingersMove.setCheckedImmediatelyNoEvent(moveWithTwoFingers2);
        }
        ActivitySettingNewLayoutBinding binding3 = this.binding;
        if (binding3 != null) {
            binding3.musicRecycler.setAdapter(this.musicAdapter);
            binding3.musicRecycler.setLayoutManager(this.layoutManager);
            GridDividerItemDecoration gridDividerItemDecoration = this.dividerDecoration;
            if (gridDividerItemDecoration != null) {
                binding3.musicRecycler.addItemDecoration(gridDividerItemDecoration);
            }
        }
        ActivitySettingNewLayoutBinding binding4 = this.binding;
        if (binding4 != null) {
            // The premium row is registered with the ad delegate and hidden when the delegate says
            // purchases should be hidden.
            CommonAdUmManager manager = CommonAdUmManager.Companion.getInstance();
            View lottieAnimationView = binding4.settingPremiumVip;
            DataCopier adsDelegate = manager.secondaryDelegate;
            adsDelegate.bindViews(new View[]{lottieAnimationView});
            if (adsDelegate.shouldHidePurchase()) {
                lottieAnimationView.setVisibility(View.GONE);
            }
            // The final argument tells the delegate whether a cached login profile exists.
            adsDelegate.bindSettings(this, binding4.aboutLayout, binding4.contactLayout, binding4.settingPrivacy, BaseLoginPresenter.loadCachedProfile() != null);
            // Account-removal callback. It acts only when a presenter, a cached profile and the
            // presenter's view all exist; otherwise it just returns Unit.
            adsDelegate.setupLayout(binding4.accountDeleteLayout, new Function0() {
                @Override
                public final Object invoke() {
                    SettingPresenter<BaseView> this_apply = (SettingPresenter) SettingActivity.this.presenter;
                    if (this_apply != null) {
                        UserProfile loadCachedProfile = BaseLoginPresenter.loadCachedProfile();
                        if (loadCachedProfile != null && this_apply.view != null) {
                            // A one-entry map holding the server user id is signed with the
                            // profile's salt. The pair's first element is the request body and its
                            // second is the header map passed to ApiService.logout.
                            HashMap hashMap = new HashMap();
                            hashMap.put("", loadCachedProfile.getUserServerId());
                            // The loading indicator is turned on before the request goes out; the
                            // result and error handlers come later in the chain.
                            this_apply.showLoading(true);
                            Pair pair = RequestSigner.signRequest(loadCachedProfile.getSalt(), 2, loadCachedProfile.getUserServerId(), hashMap);
                            Object obj = pair.first;
                            // The request is bound to the view's DESTROY event so it stops with
                            // the screen. It runs on the io scheduler and delivers on the main
                            // thread, and DeleteAccountMapper, given the profile, supplies the
                            // value when the request fails. The returned subscription is not kept,
                            // because the lifecycle binding ends it.
                            this_apply.serviceFactory.getService(ApiService.class).logout((RequestBody) obj, (Map<String, String>) pair.second).compose(LifecycleExtensionsKt.bindActivityEvent(this_apply.view, ActivityEvent.DESTROY)).flatMap(new ResponseConverterFunction(2)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new DeleteAccountMapper(loadCachedProfile, 1)).doOnNext(new ResultConsumer(this_apply, 2)).subscribe();
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            // The logout button runs LogoutConfirmAction through bindClickAction instead of going
            // through onClick.
            bindClickAction(new LogoutConfirmAction(this), binding4.logoutButton);
            boolean isNightMode = NightModeUtil.isNightMode(this);
            TextView textView = binding4.nightModeText;
            // The label names the mode the user can switch to: in night mode it offers light mode,
            // and otherwise night mode.
            if (isNightMode) {
                textView.setText(R.string.setting_light_mode);
            } else {
                textView.setText(R.string.setting_night_mode);
            }
        }
    }

    /**
     * Shows the invite-code row only when all of these hold: a profile is cached, DataBaseManager
     * reports an invited new user, no invited id is stored yet, the loyal badge count is below 10
     * and the growth-artist count is below 5. For example, a badge count of 3 with an artist count
     * of 2 shows the row, while a badge count of 10 hides it. In every other case the row ends up
     * GONE.
     */
    public final void refreshInviteBadge() {
        ActivitySettingNewLayoutBinding binding = this.binding;
        if (binding != null) {
            UserProfile loadCachedProfile = BaseLoginPresenter.loadCachedProfile();
            if (loadCachedProfile != null && DataBaseManager.getInstance().isInvitedNewUser() && TextUtils.isEmpty(DataBaseManager.getInstance().getInvitedId())) {
                long loyalCount;
                if (this.inviteCounter != null) {
                    AchieveBadge badge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_loyal");
                    // A missing "achieve_growth_loyal" badge gives -1, which passes the below-10
                    // test and so does not hide the row.
                    loyalCount = badge != null ? badge.getBadgeCount() : -1L;
                } else {
                    loyalCount = 0L;
                }
                if (loyalCount < 10L && (this.inviteCounter != null ? AchieveState.getGrowthArtistCount() : 0) < 5) {
                    binding.settingInvitedCode.setVisibility(View.VISIBLE);
                    // Returning here skips the GONE below, which every failed condition falls
                    // through to.
                    return;
                }
            }
            binding.settingInvitedCode.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SimpleDateFormat", ""})
    public final void refreshAccountState() {
        AnalyticsEvents.trackSettingsEvent("analytics_se1");
        ActivitySettingNewLayoutBinding binding = this.binding;
        if (binding != null) {
            UserProfile loadCachedProfile = BaseLoginPresenter.loadCachedProfile();
            CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
            // When logged out, the backup time, user id, account-removal entry and logout button
            // are all hidden.
            if (loadCachedProfile == null) {
                binding.backupTime.setVisibility(View.GONE);
                binding.userIdLayout.setVisibility(View.GONE);
                companion.getInstance().secondaryDelegate.setAccountEntryVisible(binding.accountDeleteLayout, false);
                binding.logoutButton.setVisibility(View.GONE);
            } else {
                binding.logoutButton.setVisibility(View.VISIBLE);
                long userLastUpdateTime = DataBaseManager.getInstance().getUserLastUpdateTime();
                // A timestamp of zero or less means no backup was recorded, so the backup line is
                // hidden rather than showing the epoch.
                if (userLastUpdateTime <= 0) {
                    binding.backupTime.setVisibility(View.GONE);
                } else {
                    // Formatted as year/month/day using the device's default time zone.
                    String lastUploadDate = new SimpleDateFormat("yyyy/MM/dd").format(new Date(userLastUpdateTime));
                    binding.backupTime.setVisibility(View.VISIBLE);
                    binding.backupTime.setText(getString(R.string.backup_last_upload) + ": " + lastUploadDate);
                }
                binding.userIdLayout.setVisibility(View.VISIBLE);
                String userServerId = loadCachedProfile.getUserServerId();
                binding.tvUserId.setText(StringConcatHelper.concatStrings(getString(R.string.limit_bonus_user_id), "", userServerId));
                // The copy button gets a new listener on each refresh, holding the id current at
                // that time.
                binding.tvUserIdCopy.setOnClickListener(new CopyUserIdClickListener(this, userServerId));
                companion.getInstance().secondaryDelegate.setAccountEntryVisible(binding.accountDeleteLayout, true);
            }
            boolean isVip = companion.getInstance().isVip();
            View lottieAnimationView = binding.settingRemoveAd;
            // The remove-ad row shows only for a user who is not VIP, not ad-free and not blocked
            // from purchases by the delegate; 0 and 8 are View.VISIBLE and View.GONE.
            if (!isVip && !PremiumUtils.isAdFree() && !companion.getInstance().secondaryDelegate.shouldHidePurchase()) {
                lottieAnimationView.setVisibility(0);
            } else {
                lottieAnimationView.setVisibility(8);
            }
            // Refreshed last, because it depends on the same cached profile that was just checked.
            refreshInviteBadge();
        }
    }

    public final boolean isSupported() {
        return true;
    }

    /**
     * Handles clicks for all views wired up in initData, using one branch per view id; each branch
     * returns, and an unmatched id does nothing. Switch branches write the switch's current
     * checked state to the same key that initData read.
     */
    public final void onClick(View view) {
        ActivitySettingNewLayoutBinding binding = this.binding;
        if (binding != null) {
            int id = view.getId();
            // Clicks on the title are consumed and ignored.
            if (id == R.id.title) {
                return;
            }
            if (id == R.id.setting_night_mode) {
                ActivityStack.Holder.INSTANCE.startActivityOf(NightModeSelectActivity.class);
                return;
            }
            if (id == R.id.setting_hidden) {
                startActivity(new Intent(this, NewHiddenActivity.class));
                return;
            }
            if (id == R.id.switchHighlight) {
                PreferenceHelpersKt.putBoolean(this, "ENABLE_HIGHLIGHT", binding.switchHighlight.isChecked());
                return;
            }
            if (id == R.id.switchDoubleClick) {
                boolean isChecked = binding.switchDoubleClick.isChecked();
                DoubleClickDialog.Companion.setEnabled(isChecked, false);
                return;
            }
            if (id == R.id.fingerBomb) {
                PreferenceHelpersKt.putBoolean(this, "FINGER_BOMB", binding.fingerBomb.isChecked());
                return;
            }
            if (id == R.id.color_music) {
                boolean isChecked2 = binding.colorMusic.isChecked();
                PreferenceHelpersKt.putBoolean(this, "COLOR_MUSIC", isChecked2);
                // The sound player's live flag is updated as well, so the change takes effect
                // without rereading the preference.
                SoundPlayer.SingletonHolder.INSTANCE.musicEnabled = isChecked2;
                return;
            }
            if (id == R.id.setting_faq) {
                Analytics.logEvent("setting_faq");
                ActivityStack.Holder.INSTANCE.startActivityOf(FAQActivity.class);
                return;
            }
            if (id == R.id.setting_sliding) {
                PreferenceHelpersKt.putBoolean(this, "sliding_color", binding.settingSliding.isChecked());
                return;
            }
            if (id == R.id.switchPreview) {
                PreferenceHelpersKt.putBoolean(this, "ENABLE_PREVIEW", binding.switchPreview.isChecked());
                return;
            }
            if (id == R.id.switchVibrate) {
                PreferenceHelpersKt.putBoolean(this, "ENABLE_VIBRATE", binding.switchVibrate.isChecked());
                return;
            }
            if (id == R.id.switchPaintWrong) {
                PreferenceHelpersKt.putBoolean(this, "ENABLE_PAINT_WRONG", binding.switchPaintWrong.isChecked());
                return;
            }
            if (id == R.id.setting_premium_vip) {
                AnalyticsEvents.logSettingsPremium();
                DesignEvents.reportPremiumSetting();
                PremiumActivityAutoBundle premiumActivityAutoBundle = new PremiumActivityAutoBundle();
                premiumActivityAutoBundle.applyDefaults();
                premiumActivityAutoBundle.launch(this);
                return;
            }
            if (id == R.id.setting_how_to_color) {
                ColorGuideDialogKt.showColorGuideDialog(this, () -> Unit.INSTANCE, true);
                return;
            }
            if (id == R.id.setting_feedback) {
                FeedBackActivityAutoBundle feedBackActivityAutoBundle = new FeedBackActivityAutoBundle();
                feedBackActivityAutoBundle.setExtraFlag(false);
                feedBackActivityAutoBundle.launch(this);
                Analytics.logEventWithValue("feedback_enter", "setting");
                AnalyticsEvents.logAboutFeedback();
                return;
            }
            if (id == R.id.setting_privacy) {
                CommonAdUmManager.Companion.getInstance().secondaryDelegate.openPrivacyPolicy(this);
                AnalyticsEvents.trackSettingsEvent("analytics_se12");
                return;
            }
            if (id == R.id.setting_language) {
                ActivityStack.Holder.INSTANCE.startActivityOf(LanguageActivity.class);
                return;
            }
            if (id == R.id.setting_user_login) {
                AnalyticsEvents.logTransferEnter();
                // A logged-in user goes to the transfer screen; otherwise the login page opens
                // with "transfer" as its source.
                if (BaseLoginPresenter.loadCachedProfile() != null) {
                    ActivityStack.Holder.INSTANCE.startActivityOf(LoginTransferActivity.class);
                    return;
                } else {
                    MineFragment.openLoginPage(this, "transfer", "transfer");
                    return;
                }
            }
            if (id == R.id.sign_with_share) {
                // Remove the cached town videos before storing the new share preference
                try {
                    // Nothing is deleted when extras is null or "data_bean" is not a DataBean. Any
                    // exception is caught and printed, so the preference below is still saved.
                    Cache2<String, Object> cache2 = this.extras;
                    if (cache2 != null) {
                        Object cachedData = cache2.get("data_bean");
                        if (cachedData instanceof DataBean) {
                            List<TownDataBean.TownItemData> list = ((DataBean) cachedData).mTownData.list;
                            for (TownDataBean.TownItemData townItemData : list) {
                                // Each video is a file named by the item's uuid, converted to
                                // text, under the app's files/video directory; only files that
                                // exist are deleted, and each result is logged.
                                File file = new File(new File(PremiumUtils.application.getFilesDir(), "video"), townItemData.uuid + "");
                                if (file.exists()) {
                                    boolean deleted = file.delete();
                                    DebugLog.logWithTag("", "targetFile " + file.getAbsoluteFile() + " delete " + deleted);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PreferenceHelpersKt.putBoolean(this, "SIGN_SHARE", binding.signWithShare.isChecked());
                return;
            }
            if (id == R.id.llHideComplete) {
                HideCompletedDialog create = HideCompletedDialog.DialogFactory.create(this);
                // The presenter reloads the completed state only when the dialog is dismissed with
                // a change.
                create.setOnDismissWithChanged(new Function0() {
                    @Override
                    public final Object invoke() {
                        SettingPresenter<BaseView> this_apply = (SettingPresenter) SettingActivity.this.presenter;
                        if (this_apply != null) {
                            this_apply.refreshCompletedState();
                        }
                        return Unit.INSTANCE;
                    }
                });
                create.showDialog();
                return;
            }
            if (id == R.id.switch_move_two_fingers_move) {
                PreferenceHelpersKt.putBoolean(this, "MOVE_WITH_TWO_FINGERS", binding.switchMoveTwoFingersMove.isChecked());
                return;
            }
            if (id == R.id.setting_invited_code) {
                // The dialog hands back the entered code. With no presenter nothing happens;
                // otherwise the invite request is built, and its Boolean result drives a toast on
                // failure and a reward on success.
                EnterInvitedCodeDialog.showEnterInvitedCode(this, new Function1() {
                    @Override
                    public final Object invoke(Object inviteCode) {
                        String code = (String) inviteCode;
                        SettingActivity this_run = SettingActivity.this;
                        if (this_run.presenter != null) {
                            Analytics.logEventWithValue("invite_code_enter", "setting");
                            Observable inviteUser = BaseLoginPresenter.inviteUser(this_run.inviteRequest, code, (BaseLoadingPresenter) this_run.presenter);
                            Function1 function1 = new Function1() {
                                @Override
                                public final Object invoke(Object isValid) {
                                    boolean valid = (Boolean) isValid;
                                    DebugLog.logWithTag("", "showEnterCodeDialog end at thread :" + Thread.currentThread());
                                    if (!valid) {
                                        // An invalid code shows a long toast. This handler sits
                                        // before onErrorResumeNext, so a request that fails with
                                        // an error gets only the log message in
                                        // InviteCodeErrorHandler and no toast.
                                        Toast.makeText(this_run, R.string.fission_code_not_valid, Toast.LENGTH_LONG).show();
                                    }
                                    return Unit.INSTANCE;
                                }
                            };
                            // The chain is bound to this view's lifecycle, and any error is
                            // replaced with false through InviteCodeErrorHandler, so the success
                            // step below also receives false on failure.
                            Observable doOnNext = inviteUser.doOnNext(new FunctionConsumer(function1, 1)).compose(LifecycleExtensionsKt.bindView(this_run)).onErrorResumeNext(new DeleteAccountMapper(InviteCodeErrorHandler.INSTANCE, 0));
                            doOnNext.doOnNext(new FunctionConsumer2(new Function1() {
                                @Override
                                public final Object invoke(Object isSuccess) {
                                    // On true, the reward is shown and the badge is refreshed; the
                                    // invited id should now be set, which hides the invite row.
                                    if ((Boolean) isSuccess) {
                                        BaseLoginActivity.showUserInvitedReward(this_run, null);
                                        this_run.refreshInviteBadge();
                                    }
                                    return Unit.INSTANCE;
                                }
                            })).subscribe();
                        }
                        return Unit.INSTANCE;
                    }
                });
                return;
            }
            if (id == R.id.setting_remove_ad) {
                Analytics.logEventWithValue("noadpack_click", "setting");
                Analytics.logEventWithValue("noadpack_popup", "setting");
                // Both analytics events are sent before the dialog opens; the SKU picked in the
                // dialog is passed straight to the billing flow.
                SubNewYearDialog.showSubNewYearDialog(this, new Function1() {
                    @Override
                    public final Object invoke(Object augmentedSkuDetails) {
                        AugmentedSkuDetails details = (AugmentedSkuDetails) augmentedSkuDetails;
                        BillingPayBuyKt.launchBillingFlow(SettingActivity.this, details);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // BGM_INDEX defaults to 0, which is reported as "mute"; any other index is reported as its
        // number, for example 3 as "3".
        Integer valueOf = Integer.valueOf(PreferenceHelpersKt.getInt(this, 0, "BGM_INDEX"));
        if (valueOf.intValue() == 0) {
            Analytics.logEventWithValue("settings_bgm_choose", "mute");
        } else {
            Analytics.logEventWithValue("settings_bgm_choose", valueOf.toString());
        }
        // Report each coloring option whose value changed while this screen was open
        if (PreferenceHelpersKt.getBoolean(this, "sliding_color", false) != this.slidingColor) {
            // The values differ, so the negated snapshot equals the new stored value. For example,
            // a highlight that was true and is now false is logged with false.
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.sliding, !this.slidingColor);
        }
        if (PreferenceHelpersKt.getBoolean(this, "COLOR_MUSIC", false) != this.colorMusic) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.sound, !this.colorMusic);
        }
        if (PreferenceHelpersKt.getBoolean(this, "ENABLE_HIGHLIGHT", true) != this.highlight) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.highlight, !this.highlight);
        }
        if (DoubleClickDialog.Companion.isEnabled() != this.doubleClick) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.doubleClick, !this.doubleClick);
        }
        if (PreferenceHelpersKt.getBoolean(this, "ENABLE_PREVIEW", true) != this.preview) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.preview, !this.preview);
        }
        if (PreferenceHelpersKt.getBoolean(this, "MOVE_WITH_TWO_FINGERS", false) != this.moveWithTwoFingers) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.moveFingers, !this.moveWithTwoFingers);
        }
        if (PreferenceHelpersKt.getBoolean(this, "ENABLE_VIBRATE", false) != this.vibrate) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.vibrate, !this.vibrate);
        }
        if (PreferenceHelpersKt.getBoolean(this, "FINGER_BOMB", true) != this.fingerBomb) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.animation, !this.fingerBomb);
        }
        if (PreferenceHelpersKt.getBoolean(this, "ENABLE_PAINT_WRONG", false) != this.paintWrong) {
            AnalyticsManager4.logSettingColoring(AnalyticsManager4.SettingColoringItem.wrongNumber, !this.paintWrong);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMsgRefresh(KeyValueHolder msgBean) {
        String str = msgBean.key;
        if (Intrinsics.areEqual("global_change", str) || Intrinsics.areEqual("global_change_user_status", str)) {
            refreshAccountState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here updates the account rows after returning from the login, transfer or
        // premium screens.
        refreshAccountState();
    }

    /**
     * Runs the action on each click of the view.
     */
    public final void bindClickAction(Function0 action, View view) {
        // The clicked view and the action's return value are both ignored.
        view.setOnClickListener(v -> action.invoke());
    }
}
