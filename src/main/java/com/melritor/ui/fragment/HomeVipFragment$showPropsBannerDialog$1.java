/*
 * A Kotlin one-argument callback for the props packed dialog: it casts its argument to
 * AugmentedSkuDetails, passes it to launchPropsOrFirstBillingFlow together with the fragment's
 * activity, vipTask and cache, and returns Unit.
 */
package com.melritor.ui.fragment;

import billing.AugmentedSkuDetails;

import kotlin.Unit;

import com.melritor.coroutine_func.BillingPayBuyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class HomeVipFragment$showPropsBannerDialog$1 extends Lambda implements Function1 {
    /**
     * vipTask and cache are read from this fragment when the callback is invoked, not when it is
     * built.
     */
    public final HomeVipFragment fragment;

    public HomeVipFragment$showPropsBannerDialog$1(HomeVipFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        AugmentedSkuDetails details = (AugmentedSkuDetails) value;
        BillingPayBuyKt.launchPropsOrFirstBillingFlow(this.fragment.getActivity(), this.fragment.vipTask, this.fragment.cache, details);
        return Unit.INSTANCE;
    }
}
