/*
 * A no-argument callback that records a logout analytics event tagged "setting" and then asks the
 * activity's SettingPresenter to log out. If the activity has no presenter yet, only the event is
 * sent.
 */
package com.melritor.ui.kt_activity;

import com.obdatra.app.lib.promote.Analytics;

import kotlin.jvm.functions.Function0;

import com.melritor.mvp.presenter.SettingPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class LogoutAction extends Lambda implements Function0 {
    public final SettingActivity activity;

    public LogoutAction(SettingActivity settingActivity) {
        super(0);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke() {
        Analytics.logEventWithValue("transfer_logOut", "setting");
        SettingPresenter settingPresenter = (SettingPresenter) this.activity.presenter;
        if (settingPresenter != null) {
            settingPresenter.logout();
        }
        return Unit.INSTANCE;
    }
}
