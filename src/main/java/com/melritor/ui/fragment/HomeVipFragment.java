/*
 * Handles VipDialogEvent posts by comparing the event code with the static constants and a few
 * literal codes, then running one action. The actions are promotion dialogs that lead into
 * billing, a monthly props offer or a one-time questionnaire, the invite screen, daily task
 * actions, the premium page or the create tab. The monthly offer and the questionnaire keep their
 * state in preferences: "props_month" holds the last month key, "props_month_show" records whether
 * the offer ran that month, and "banner_question_count" gates the questionnaire. Dialog callbacks
 * are separate Function1 classes that hold this fragment and read vipTask when a purchase starts.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import app.achieve.AchieveBadgeHelper;
import app.adsmanager.CommonAdUmManager;
import app.adsmanager.VipDialogEvent;
import analytics.AnalyticsEvents;
import app.bootstrap.GuideDataLoader;
import app.listeners3.FunctionConsumer;
import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.databinding.DialogQuestionLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.task.subtask.common.ITask;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.activity.InvitedActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import kk.FirstTopUpDialogKt;
import kk.PropsPackedDialogKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import app.listeners.BannerClickListener;
import app.listeners.PreClickListener;

import app.navigation.ActivityStack;


import app.resources.PremiumUtils;

import app.time.Clock;

import com.obdatra.app.lib.promote.Analytics;

import app.util3.LifecycleExtensionsKt;

import app.view.ClickListenerDelegate;
import app.view.ViewUtilsKt;
import app.view.PressScaleTouchListener;

@StabilityInferred(parameters = 0)
public abstract class HomeVipFragment extends HomeNavigationFragment {

    /**
     * Passed to the billing flow by the top-up and props dialog callbacks.
     */
    public GuideDataLoader vipTask;

    /**
     * Only each constant's code is used: onVipDialogShow compares the posted event's code with it,
     * so any event carrying the same number takes that branch.
     */
    public static final VipDialogEvent MAX_ACTION = new VipDialogEvent(Integer.MAX_VALUE);
    public static final VipDialogEvent FIRST_TOP_UP_ACTION = new VipDialogEvent(110086);
    public static final VipDialogEvent PROPS_BANNER_ACTION = new VipDialogEvent(110085);
    public static final VipDialogEvent WHEEL_ACTION = new VipDialogEvent(110087);
    public static final VipDialogEvent INVITE_ACTION = new VipDialogEvent(110088);
    @SuppressLint("SimpleDateFormat")
    public static String getCurrentMonthKey() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM");
        return format.format(Clock.getInstance().now());
    }

    @Subscribe
    public final void onVipDialogShow(VipDialogEvent intWrapper) {
        // The branches are tested in order and at most one runs; a code that matches none of them
        // does nothing.
        final int eventCode = intWrapper.code;
        if(eventCode == FIRST_TOP_UP_ACTION.code) {
            // The promotion event is logged first, and the dialog is shown only if the fragment is
            // attached.
            AnalyticsEvents.logPromotionPopupTopup();
            FragmentActivity act = getActivity();
            if (act != null) {
                FirstTopUpDialogKt.showFirstTopUpDialog(act, new HomeVipFragment$showFirstTopUpDialog$1(this));
            }
        } else if(eventCode == PROPS_BANNER_ACTION.code) {
            AnalyticsEvents.logPromotionPopupTool();
            FragmentActivity act = getActivity();
            if(act != null) {
                PropsPackedDialogKt.showPropsPackedDialog(act, new HomeVipFragment$showPropsBannerDialog$1(this));
            }
        } else if(eventCode == MAX_ACTION.code) {
            // This branch acts only when ads are enabled and secondaryDelegate is not ready.
            CommonAdUmManager.Companion companion = CommonAdUmManager.Companion;
            if(companion.getInstance().isAdEnabled() && !companion.getInstance().secondaryDelegate.isReady()) {
                //是首个星期五
                if (BannerBean.getFirstFridayInMonth() && !Objects.equals(PreferenceHelpersKt.getString(PremiumUtils.context, "props_month", getCurrentMonthKey()), getCurrentMonthKey())) {
                    PreferenceHelpersKt.putString(PremiumUtils.context, "props_month", getCurrentMonthKey());
                    PreferenceHelpersKt.putBoolean(PremiumUtils.context, "props_month_show", false);
                }
                // The count defaults to -1 when unset; only a stored value of 2 opens the
                // questionnaire below.
                int count = PreferenceHelpersKt.getInt(PremiumUtils.context, -1, "banner_question_count");
                if(BannerBean.getFirstFridayInMonth() && !PreferenceHelpersKt.getBoolean(PremiumUtils.context, "props_month_show", false)) {
                    // The flag is set before the delay, so the props offer runs at most once per
                    // stored month, even if the fragment is destroyed during the wait. The 1.5
                    // second timer is bound to the DESTROY event, and its emission is moved to the
                    // main thread because Observable.timer emits on the computation scheduler. The
                    // questionnaire is checked only when this branch is not taken.
                    PreferenceHelpersKt.putBoolean(PremiumUtils.context, "props_month_show", true);
                    //该月首个星期五无广首充未打开，展示道具
                   Observable.timer(1500, TimeUnit.MILLISECONDS)//延迟1.5s
                           .compose(LifecycleExtensionsKt.bindUntilEvent2(FragmentEvent.DESTROY, this))
                           .observeOn(AndroidSchedulers.mainThread())
                           .doOnNext(new FunctionConsumer(new HomeVipFragment$showProPsDialog$1(this), 0))
                           .subscribe();
                } else if(count == 2) {
                    // 问卷
                    FragmentActivity act = getActivity();
                    if (act != null) {
                        Analytics.logEvent("questionnaire_popup");
                        final MaterialDialog dialog = DialogHelper.createRatioWidthDialog(act, R.layout.dialog_question_layout, android.R.color.transparent, 314);
                        View view = dialog.getCustomView();
                        // Without a custom view the dialog is not shown and the count stays at 2,
                        // so the next matching event tries again.
                        if (view != null) {
                            DialogQuestionLayoutBinding binding = DialogQuestionLayoutBinding.bind(view);
                            dialog.setCanceledOnTouchOutside(false);
                            View.OnClickListener listener = new PreClickListener(dialog, 2);
                            binding.cancelButton.setOnClickListener(listener);
                            // Moving the count to 3 before the dialog is shown makes the
                            // questionnaire appear only once.
                            PreferenceHelpersKt.putInt(PremiumUtils.context, 3, "banner_question_count");
                            BannerClickListener closeListener = new BannerClickListener(dialog, 1);
                            // shrinks the button slightly while pressed
                            PressScaleTouchListener touchListener = new PressScaleTouchListener();
                            touchListener.pressedScale = 0.96F;
                            binding.confirmButton.setOnTouchListener(touchListener);
                            binding.confirmButton.setOnClickListener(new ClickListenerDelegate(closeListener));
                            dialog.show();
                        }
                    }
                }
            }
        } else if(eventCode == INVITE_ACTION.code) {
            // A cached profile counts as logged in. Otherwise the login page opens with
            // "invited_banner" as its source, and a toast says the feature needs a login.
            if(BaseLoginPresenter.loadCachedProfile() != null) {
                Analytics.logEvent("invite_enter", "banner");
                ActivityStack.Holder.INSTANCE.startActivityOf(InvitedActivity.class);
            } else {
                FragmentActivity context = getActivity();
                if (context != null) {
                    MineFragment.openLoginPage(context, "invited_banner", "invited_banner");
                    Toast.makeText(context, R.string.fission_login_use_function, Toast.LENGTH_LONG).show();
                }
            }
        } else if(eventCode == WHEEL_ACTION.code) {
            // Stops at the first day task whose taskPlayWheel returns true; the null and emptiness
            // checks make a missing task list do nothing.
            if (taskManager != null && taskManager.userTask != null && LifecycleExtensionsKt.isNotEmpty(taskManager.userTask.mDayTasks)) {
                for (ITask task : taskManager.userTask.mDayTasks) {
                    if (task.taskPlayWheel(taskManager.userTask)) {
                        break;
                    }
                }
            }
        } else if(eventCode == 100034) {
            // Shows the first-day sign-in badge only while the fragment is attached.
            FragmentActivity activity = getActivity();
            if (activity != null) {
                AchieveBadgeHelper.showFirstDaySignIn(activity, firstDaySignIn);
            }
        } else if(eventCode == 1111) {
            if (taskManager != null && taskManager.userTask != null && LifecycleExtensionsKt.isNotEmpty(taskManager.userTask.mDayTasks)) {
                // Unlike the wheel branch, taskChannelGo runs on every day task with no early
                // exit.
                for (ITask task : taskManager.userTask.mDayTasks) {
                    task.taskChannelGo(taskManager.userTask);
                }
            }
        } else if(eventCode == 1) {
            // Logs the banner entry, then starts the premium screen through its auto bundle if an
            // activity is available.
            AnalyticsEvents.logPremiumEnterBanner();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                new PremiumActivityAutoBundle().start(activity);
            }
        } else if(eventCode == 4) {
            // Passes R.string.create to selectMainTab.
            selectMainTab(R.string.create);
        }
    }
}
