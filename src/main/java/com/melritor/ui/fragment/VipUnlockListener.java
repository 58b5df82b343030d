package com.melritor.ui.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.cache2.Cache2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs after the coin upgrade notice: goes on with a locked VIP picture the way the VIP category
 * does (buy with premium or gems, or the first one free).
 */
public final class VipUnlockListener implements Function0<Unit> {
    public final int position;
    public final FragmentActivity activity;
    public final RecyclerView.Adapter adapter;
    public final String path;
    public final Cache2<String, Object> cache;
    public final boolean isReplay;

    public VipUnlockListener(int position, FragmentActivity activity, RecyclerView.Adapter adapter, String path,
                             Cache2<String, Object> cache, boolean isReplay) {
        this.position = position;
        this.activity = activity;
        this.adapter = adapter;
        this.path = path;
        this.cache = cache;
        this.isReplay = isReplay;
    }

    @Override
    public Unit invoke() {
        VipCategoryFragment.VipClickHelper.handleVipPictureClick(position, activity, adapter, path, cache, isReplay);
        return Unit.INSTANCE;
    }
}
