/*
 * A Kotlin one-argument callback, wrapped in a FunctionConsumer for the delayed timer in
 * HomeVipFragment.onVipDialogShow. It ignores its argument, logs the promotion-tool event and,
 * when the fragment is attached to an activity, shows the props packed dialog with a
 * showPropsBannerDialog callback, so a purchase made there goes to billing.
 */
package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import analytics.AnalyticsEvents;
import kk.PropsPackedDialogKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


final class HomeVipFragment$showProPsDialog$1 extends Lambda implements Function1 {
    public final HomeVipFragment fragment;

    public HomeVipFragment$showProPsDialog$1(HomeVipFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        HomeVipFragment fragment = this.fragment;
        // The event is logged even when no activity is available.
        AnalyticsEvents.logPromotionPopupTool();
        FragmentActivity act = fragment.getActivity();
        if (act != null) {
            PropsPackedDialogKt.showPropsPackedDialog(act, new HomeVipFragment$showPropsBannerDialog$1(fragment));
        }
        return Unit.INSTANCE;
    }
}
