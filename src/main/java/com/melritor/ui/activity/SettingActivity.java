/*
 * Runs the settings screen: it mirrors stored boolean preferences into switches, writes them back
 * on click, and sends other rows to screens, dialogs or presenter calls. initData wires the
 * listeners, switch states and music list once. onResume and "global_change" events call
 * refreshAccountInfo, which shows or hides the account, upload-time, user-id, remove-ad and
 * invite-code rows from the cached profile and purchase state. Confirm dialogs pass the work to
 * SettingPresenter or BaseLoginPresenter. onDestroy reports the final state of some settings to
 * Analytics.
 */
package com.melritor.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.no.color.R;
import com.melritor.adapter.RecyclerMusicAdapter;
import com.melritor.base.BaseLoadingPresenter;
import com.melritor.bean.upload_data.UserProfile;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivitySettingNewLayoutBinding;
import com.melritor.databinding.DialogEnterInvitedCodeLayoutBinding;
import com.melritor.databinding.DialogLogOutLayoutBinding;
import com.melritor.databinding.DialogSettingLogOutLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.mvp.presenter.SettingPresenter;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import app.adsmanager.CommonAdUmManager;
import com.billing.pay.utils.PrefUtils;
import com.melritor.MyApp;
import com.gardebex.free_diy.view.AppLog;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.GlideRequestProvider;
import com.gardebex.free_diy.view.TraceLog;
import com.obdatra.app.lib.promote.Analytics;
import com.gardebex.free_diy.view.AchieveChecker;
import org.greenrobot.eventbus.Subscribe;
import com.gardebex.free_diy.view.InviteRepository;
import com.gardebex.free_diy.view.TraceClick;
import com.gardebex.free_diy.view.MessageEvent;
import com.gardebex.free_diy.view.IPresenter;
import com.gardebex.free_diy.view.SettingView;
import com.gardebex.free_diy.view.AdAware;
import com.gardebex.free_diy.view.ActivityRouter;

import io.reactivex.Observable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseVbActivity<SettingPresenter<SettingView>, ActivitySettingNewLayoutBinding> implements SettingView, AdAware {


    /**
     * Passed as the store argument to BaseLoginPresenter.inviteUser when an invite code is
     * confirmed.
     */
    public InviteRepository invitedStore ;
    /**
     * The layout manager, adapter and decoration are only read by setupRecyclerView, so they must
     * be set before initData runs it.
     */
    public LinearLayoutManager layoutManager;
    public RecyclerMusicAdapter musicAdapter;
    public GridDividerItemDecoration gridDecoration;
    /**
     * Its completed and achieved counts decide whether the invite-code row may still appear.
     */
    public AchieveChecker userStats;

    public final void updateInvitedCodeVisibility() {
        if (mBinding == null)
            return;
        // The row needs all of these: a cached login profile, the user flagged as an invited new
        // user, and no invited id stored yet. Failing any of them hides it.
        if (BaseLoginPresenter.loadCachedProfile() != null
                && DataBaseManager.getInstance().isInvitedNewUser()
                && TextUtils.isEmpty(DataBaseManager.getInstance().getInvitedId())) {
            // Both limits must hold. Completed 9 and achieved 4 shows the row; completed 10 or
            // achieved 5 hides it.
            if (userStats.getCompletedCount() < 10 && userStats.getAchievedCount() < 5) {
                mBinding.settingInvitedCode.setVisibility(View.VISIBLE);
            } else {
                mBinding.settingInvitedCode.setVisibility(View.GONE);
            }
        } else {
            mBinding.settingInvitedCode.setVisibility(View.GONE);
        }
    }

    /**
     * Call this once only, because addItemDecoration adds another decoration on each call and they
     * would stack.
     */
    public final void setupRecyclerView() {
        if (mBinding == null) return;
        mBinding.musicRecycler.setAdapter(musicAdapter);
        mBinding.musicRecycler.setLayoutManager(layoutManager);
        mBinding.musicRecycler.addItemDecoration(gridDecoration);
    }

    public final void refreshSwitchStates() {
        if (mBinding == null) return;

        mBinding.switchHighlight.setCheckedImmediatelyNoEvent(AppLog.isHighlightEnabled(this));
        mBinding.switchPreview.setCheckedImmediatelyNoEvent(AppLog.isPreviewEnabled(this));
        // These keys and defaults must match the ones onClick writes, or the switch would show a
        // different value from the one saved.
        mBinding.switchVibrate.setCheckedImmediatelyNoEvent(PrefUtils.getBoolean(this, "ENABLE_VIBRATE", false));
        mBinding.fingerBomb.setCheckedImmediatelyNoEvent(AppLog.isFingerBombEnabled(this));
        mBinding.colorMusic.setCheckedImmediatelyNoEvent(PrefUtils.getBoolean(this, "COLOR_MUSIC", false));
        mBinding.signWithShare.setCheckedImmediatelyNoEvent(AppLog.isSignShareEnabled(this));
        mBinding.hiddenComplete.setCheckedImmediatelyNoEvent(AppLog.isHideComplete(this));
    }

    public final void bindClickListeners() {
        if (mBinding == null) return;

        // Only views in this list reach onClick, so a new row needs adding here as well as a case
        // in onClick's switch.
        List<View> clickableViews = Arrays.asList(
                mBinding.switchHighlight, mBinding.switchPreview, mBinding.switchVibrate,
                mBinding.fingerBomb, mBinding.settingPremiumVip, mBinding.settingHowToColor,
                mBinding.colorMusic, mBinding.settingFeedback, mBinding.settingHidden,
                mBinding.settingUserLogin, mBinding.settingNightMode, mBinding.settingInvitedCode,
                mBinding.signWithShare, mBinding.hiddenComplete, mBinding.settingRemoveAd,
                mBinding.settingPrivacy
        );

        for (View view : clickableViews) {
            view.setOnClickListener(this::onClick);
        }

        mBinding.back.setOnClickListener(this::back);
    }

    @SuppressLint({"SimpleDateFormat", "SetTextI18n"})
    public final void refreshAccountInfo() {
        // The event is sent before the binding check, so it fires even when there is no view to
        // refresh.
        Analytics.sendEvent("analytics_se1");
        if (mBinding == null) return;

        UserProfile userProfile = BaseLoginPresenter.loadCachedProfile();
        TextView tv = mBinding.lastUploadTime;

        // Logged out: the upload time, user id and account section are hidden. The last
        // login-layout child is flipped from visible to gone, which only happens when ads are
        // removed.
        if (userProfile == null) {
            tv.setVisibility(View.GONE);
            mBinding.userIdContainer.setVisibility(View.GONE);
            setLastChildVisibility(View.VISIBLE, View.GONE);

            mBinding.accountContainer.setVisibility(View.GONE);
        } else {
            mBinding.accountContainer.setVisibility(View.VISIBLE);

            long time = DataBaseManager.getInstance().getUserLastUpdateTime();
            // A non-positive timestamp is treated as never uploaded, so the row is hidden rather
            // than showing the epoch date.
            if (time <= 0) {
                tv.setVisibility(View.GONE);
            } else {
                // The date is formatted year/month/day in the device's default time zone. A new
                // formatter is built on each call, so none is shared between calls.
                DateFormat format = new SimpleDateFormat("yyyy/MM/dd");
                String date = format.format(new Date(time));

                tv.setVisibility(View.VISIBLE);
                tv.setText(getString(R.string.backup_last_upload) + ": " + date);
            }

            mBinding.userIdContainer.setVisibility(View.VISIBLE);
            final String userId = userProfile.getUserServerId();
            mBinding.userIdText.setText(getString(R.string.limit_bonus_user_id) + " " + userId);

            // The listener is replaced on every refresh, so it always copies the user id from the
            // latest profile.
            mBinding.copyUserId.setOnClickListener(view -> {
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setPrimaryClip(ClipData.newPlainText("userServerId", userId));
                Toast.makeText(this, R.string.fission_success, Toast.LENGTH_LONG).show();
            });

            setLastChildVisibility(View.GONE, View.VISIBLE);
        }

        if (mBinding != null) {
            // Either the no-ad purchase flag or the app-wide ad-free flag is enough to hide the
            // remove-ad row.
            if (CommonAdUmManager.Companion.getInstance().isNoAdPurchased() || MyApp.isAdFree()) {
                mBinding.settingRemoveAd.setVisibility(View.GONE);
            } else {
                mBinding.settingRemoveAd.setVisibility(View.VISIBLE);
            }
        }

        // Runs last so the invite row reflects the profile that was just loaded.
        updateInvitedCodeVisibility();
    }

    public void back(View view) {
        finish();
    }

    @Override
    @TraceLog("Enter SettingActivity")
    public void initData(Bundle savedInstanceState) {

        if (mBinding == null) return;

        // Listeners are bound before the switch states are set, so the states are in place before
        // the first user click.
        bindClickListeners();
        refreshSwitchStates();
        setupRecyclerView();

        mBinding.headerLayout.rootLayout.setVisibility(View.VISIBLE);

        CommonAdUmManager.Companion.getInstance().setupPremiumEntry(mBinding.settingPremiumVip);

        // Whether a profile exists is read once here, so these added items are not rebuilt when
        // the login state changes later on resume.
        CommonAdUmManager.Companion.getInstance().addSettingItems(
            this,
            mBinding.aboutContainer, mBinding.generalContainer,
            BaseLoginPresenter.loadCachedProfile() != null
        );

        mBinding.logOut.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The underlined link asks for a logout confirmation. The settingLogOut row opens the
        // second confirm dialog.
        mBinding.logOut.setOnClickListener(this::showLogoutDialog);
        this.setOnViewClick(mBinding.settingLogOut, view -> showDeleteDialog());

        // The label names the mode the user can switch to, so night mode shows the light-mode
        // text.
        if (app.util3.NightModeUtil.isNightMode(this)) {
            mBinding.nightModeText.setText(R.string.setting_light_mode);
        } else {
            mBinding.nightModeText.setText(R.string.setting_night_mode);
        }
    }

    private void showLogoutDialog(View view) {
        MaterialDialog dialog = AppLog.createDialog(this, R.layout.dialog_log_out_layout,
                R.drawable.explore_daily_circle_bg, 311.0F);
        // Touching outside cannot dismiss this dialog; only cancel or confirm closes it.
        dialog.setCanceledOnTouchOutside(false);

        View customView = dialog.getCustomView();
        // With no custom view the dialog is still shown, but it has no button listeners.
        if (customView != null) {
            DialogLogOutLayoutBinding dB = DialogLogOutLayoutBinding.bind(customView);

            dB.cancel.setOnClickListener(view1 -> dialog.dismiss());
            // The dialog is dismissed first, so it closes even when there is no presenter to take
            // the logout.
            dB.confirm.setOnClickListener(view1 -> {
                dialog.dismiss();
                IPresenter presenter = mPresenter;
                if (presenter != null) {
                    ((SettingPresenter<?>) presenter).onLogOutConfirm();
                }
            });
        }

        dialog.show();
    }

    private void showDeleteDialog() {
        // Unlike the logout dialog, this one keeps the default outside-touch dismissal.
        MaterialDialog dialog = AppLog.createDialog(this, R.layout.dialog_setting_log_out_layout,
                R.drawable.explore_daily_circle_bg, 312.0F);
        View customView = dialog.getCustomView();

        if (customView != null) {
            DialogSettingLogOutLayoutBinding dB = DialogSettingLogOutLayoutBinding.bind(customView);

            dB.cancel.setOnClickListener(view -> dialog.dismiss());
            dB.confirm.setOnClickListener(view -> {
                dialog.dismiss();

                IPresenter presenter = mPresenter;
                if (presenter != null) {
                    // The analytics event is sent only when a presenter exists to carry out
                    // loginOut.
                    Analytics.sendEvent("transfer_logOut", "setting");
                    ((SettingPresenter<?>) presenter).loginOut();
                }
            });
        }

        dialog.show();
    }

    @TraceClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        if (mBinding == null)
            return;

        // By the time this click runs, each switch case reads isChecked as its new state and
        // stores it under the key refreshSwitchStates reads.
        switch (view.getId()) {
            case R.id.switchHighlight:
                PrefUtils.putBoolean(this, "ENABLE_HIGHLIGHT",
                        mBinding.switchHighlight.isChecked());
                Analytics.sendEvent("analytics_se3");
                if (mBinding.switchHighlight.isChecked()) {
                    Analytics.sendEvent("analytics_se15");
                } else {
                    Analytics.sendEvent("analytics_se16");
                }
                break;
            case R.id.switchPreview:
                PrefUtils.putBoolean(this, "ENABLE_PREVIEW",
                        mBinding.switchPreview.isChecked());
                Analytics.sendEvent("analytics_se4");
                if (mBinding.switchPreview.isChecked()) {
                    Analytics.sendEvent("analytics_se17");
                }else {
                    Analytics.sendEvent("analytics_se18");
                }
                break;
            case R.id.switchVibrate:
                PrefUtils.putBoolean(this, "ENABLE_VIBRATE",
                        mBinding.switchVibrate.isChecked());
                Analytics.sendEvent("analytics_se5");
                if (mBinding.switchVibrate.isChecked()) {
                    Analytics.sendEvent("analytics_se19");
                } else {
                    Analytics.sendEvent("analytics_se20");
                }
                break;
            case R.id.fingerBomb:
                PrefUtils.putBoolean(this, "FINGER_BOMB",
                        mBinding.fingerBomb.isChecked());
                break;
            case R.id.sign_with_share:
                PrefUtils.putBoolean(this, "SIGN_SHARE",
                        mBinding.signWithShare.isChecked());
                break;
            case R.id.hidden_complete:
                PrefUtils.putBoolean(this, "hidden_complete",
                        mBinding.hiddenComplete.isChecked());
                // After the hide-completed preference is saved, the presenter is told so it can
                // apply the change.
                IPresenter presenter = mPresenter;
                if (presenter != null) {
                    ((SettingPresenter<?>) presenter).onHiddenCompleteChanged();
                }
                break;
            case R.id.setting_user_login:
                Analytics.sendEvent("Transfer_enter");
                ActivityRouter.Holder holder = ActivityRouter.Holder.INSTANCE;
                ActivityRouter.Holder.router.open(LoginTransferActivity.class);
                break;
            case R.id.setting_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                Analytics.sendEvent("About_click", "feedback");
                break;
            case R.id.setting_how_to_color:
                AppLog.showHowToColorDialog(this, null);
                break;
            case R.id.color_music:
                PrefUtils.putBoolean(this, "COLOR_MUSIC",
                        mBinding.colorMusic.isChecked());
                break;
            case R.id.setting_hidden:
                startActivity(new Intent(this, HiddenActivity.class));
                break;
            case R.id.setting_invited_code:
            {
                // Builds a fresh invite-code dialog on each click and keeps it open until a button
                // is pressed.
                MaterialDialog dialog = AppLog.createDialog(this, R.layout.dialog_enter_invited_code_layout,
                        R.drawable.explore_daily_circle_bg, 311.0F);
                View customView = dialog.getCustomView();

                // Leaves onClick without showing anything when the dialog has no custom view.
                if (customView == null) {
                    return;
                }
                DialogEnterInvitedCodeLayoutBinding dB = DialogEnterInvitedCodeLayoutBinding.bind(customView);
                dB.cancel.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });

                dB.confirm.setOnClickListener(view1 -> {
                    String invitedId = dB.codeInput.getText().toString();
                    // Codes shorter than seven characters are rejected: six characters shows the
                    // toast and clears the field, while seven goes on to the server check.
                    if (TextUtils.isEmpty(invitedId) || invitedId.length() < 7) {
                        Toast.makeText(this, R.string.fission_not_enough, Toast.LENGTH_LONG).show();
                        dB.codeInput.setText("");
                        return;
                    }
                    // The dialog closes before the presenter check, so with no presenter the code
                    // is dropped without feedback.
                    dialog.dismiss();

                    if (mPresenter == null) return;
                    Analytics.sendEvent("invite_code_enter", "setting");
                    // The first doOnNext shows the invalid-code toast only for a false result. An
                    // error is turned into false after that step, so a failed request shows no
                    // toast. The last step shows the success dialog and re-checks the invite row
                    // only when the result is true.
                    BaseLoginPresenter.inviteUser(invitedStore,  invitedId, (BaseLoadingPresenter) mPresenter)
                            .doOnNext(
                                    success -> {
                                        DebugLog.logWithTag("devlog", "showEnterCodeDialog end at thread :" + Thread.currentThread());
                                        if (!success) {
                                            Toast.makeText(this, R.string.fission_code_not_valid, Toast.LENGTH_LONG).show();
                                        }
                                    })
                            .compose(GlideRequestProvider.applyScheduler(this))
                            .onErrorResumeNext(t -> {
                                DebugLog.logWithTag("devlog", "showEnterCodeDialog error");
                                return Observable.just(false);
                            })
                            .doOnNext(success -> {
                                if (success) {
                                    BaseLoginActivity.showInvitedSuccessDialog(this, null);
                                    updateInvitedCodeVisibility();
                                }
                            }).subscribe();
                });
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            }
            case R.id.setting_remove_ad:
                Analytics.sendEvent("noadpack_click", "setting");
                Analytics.sendEvent("noadpack_popup", "setting");
                // The presenter is passed as a loading presenter so the dialog can use it for the
                // purchase flow.
                NewPremiumActivity.showRemoveAdDialog(this, (BaseLoadingPresenter) mPresenter);
                break;
            case R.id.setting_night_mode: {
                ActivityRouter.Holder nightModeHolder = ActivityRouter.Holder.INSTANCE;
                ActivityRouter.Holder.router.open(NightModeSelectActivity.class);
                break;
            }
            case R.id.setting_premium_vip:
                Analytics.sendEvent("settings_premium");
                Analytics.sendEvent("Premium_enter", "setting");
                startActivity(new Intent(this, NewPremiumActivity.class));

                break;
            case R.id.setting_privacy:
                CommonAdUmManager.Companion.getInstance().showPrivacySettings(this);
                Analytics.sendEvent("analytics_se12");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean shouldShowAd() {
        // The screen always reports that ads may be shown.
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A zero count sends one event with an empty value. Any other count sends a second event
        // with the count as text, so 3 sends "3".
        int threeStar = AppLog.getThreeStarCount(this);
        String threeStarStr;
        if (threeStar == 0) {
            threeStarStr = "";
            Analytics.sendEvent("analytics_se25", threeStarStr);
        } else {
            threeStarStr = "" + threeStar;
            Analytics.sendEvent("analytics_se26", threeStarStr);
        }

        // The sign-share and hide-completed states are reported each time the screen is destroyed,
        // using the values stored at that moment.
        if (AppLog.isSignShareEnabled(this)) {
            Analytics.sendEvent("signature_state", "on");
        } else {
            Analytics.sendEvent("signature_state", "off");
        }

        if (AppLog.isHideComplete(this)) {
            Analytics.sendEvent("hidecomplete", "on");
        } else {
            Analytics.sendEvent("hidecomplete", "off");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRefresh(MessageEvent update) {
        // Messages other than "global_change" are ignored.
        if ("global_change".equals(update.msg)) {
            refreshAccountInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on each resume makes the account and ad rows reflect changes made on screens
        // opened from here.
        refreshAccountInfo();
    }

    // Only when ads are removed: switches the last child of the login layout if it is a TextView
    public final void setLastChildVisibility(int visibilityState, int visibility) {
        // The first argument is the state the child must already have. For example, (VISIBLE,
        // GONE) hides a visible last TextView, while one that is already gone is left alone.
        if (CommonAdUmManager.Companion.getInstance().isNoAdPurchased()) {
            if (mBinding == null)
                return;
            int childCount = mBinding.loginLayout.getChildCount();
            // With an empty layout, index -1 gives no child, so the instanceof check fails and
            // nothing changes.
            View child = mBinding.loginLayout.getChildAt(childCount -1);

            if (child instanceof TextView) {
                if (child.getVisibility() == visibilityState) {
                    child.setVisibility(visibility);
                }
            }
        }
    }
}
