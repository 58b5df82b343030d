/*
 * A Kotlin one-argument callback for the first top-up dialog: when invoked with the chosen
 * AugmentedSkuDetails, it starts the purchase through launchPropsOrFirstBillingFlow with the
 * fragment's activity, vipTask and cache, then returns Unit.
 */
package com.melritor.ui.fragment;

import billing.AugmentedSkuDetails;

import kotlin.Unit;

import com.melritor.coroutine_func.BillingPayBuyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class HomeVipFragment$showFirstTopUpDialog$1 extends Lambda implements Function1 {
    public final HomeVipFragment fragment;

    public HomeVipFragment$showFirstTopUpDialog$1(HomeVipFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument of any other type throws a ClassCastException.
        AugmentedSkuDetails details = (AugmentedSkuDetails) value;
        BillingPayBuyKt.launchPropsOrFirstBillingFlow(this.fragment.getActivity(), this.fragment.vipTask, this.fragment.cache, details);
        return Unit.INSTANCE;
    }
}
