package com.melritor.ui.activity;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;


import app.listeners.MultiClickListener;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.AchieveWallAdapter;
import com.melritor.databinding.ActivityAchieveWallLayoutBinding;

import app.achievement.AchieveState;

import app.listeners.ScreenClickListener;

import ui.touch.TouchScaleListener;

import com.melritor.base.BasePresenter;

import base.BackPressInterceptor;

/**
 * Achievement wall screen. It lists achievements in a RecyclerView under a header badge count.
 */
public class AchieveWallActivity extends BaseVbActivity<BasePresenter, ActivityAchieveWallLayoutBinding> implements BackPressInterceptor {
    public AchieveWallAdapter adapter;
    public AchieveState achieveStats;
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public static final int defaultIndex = 0;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void setupViews(Bundle savedInstanceState) {
        // Without a binding, every view stays unconfigured.
        if (binding == null) {
            return;
        }
        // The count shown comes from countIncomplete(), formatted with the achieve_badges_count
        // string.
        NewAchieveActivity.setBadgeCountText(this, binding.badgeCount, String.valueOf(achieveStats.countIncomplete()), R.string.achieve_badges_count);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // The action button scales to 0.96 while touched, in addition to its click listener.
        binding.actionButton.setOnTouchListener(new TouchScaleListener(0.96f));
        binding.actionButton.setOnClickListener(new MultiClickListener(this, 0));
        binding.backButton.setOnClickListener(new ScreenClickListener(this, 0));
    }
}
