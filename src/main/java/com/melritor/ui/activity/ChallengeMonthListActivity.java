/*
 * Runs a screen listing monthly challenges in an adapter whose groups are all expanded. initData
 * wires an app bar offset listener, a header action posted to run after setup, the list, and the
 * back, item and action click handlers. A "challenge_data_refresh" message on the event bus
 * redraws every row.
 */
package com.melritor.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.colorcluster.KeyValueHolder;
import app.listeners.ActionRunnable;
import app.listeners.ChallengeAppBarListener;
import app.listeners.ClickListener;
import app.listeners.DelegatingCallbackHandler;
import listeners.ListClickListener;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.databinding.ActivityChallengeMonthListLayoutBinding;

import base.BackPressInterceptor;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.melritor.base.BasePresenter;
import app.mvp.BaseView;

public class ChallengeMonthListActivity extends BaseVbActivity<BasePresenter, ActivityChallengeMonthListLayoutBinding> implements BaseView, BackPressInterceptor {

    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public ChallengeListAdapter adapter;
    public Map<String, List<ChallengeBean.ChallengeMonthBean>> monthlyChallenges;
    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        //顶部偏移监听
        binding.appBarLayout.addOnOffsetChangedListener(new ChallengeAppBarListener(this));
        // Posting runs the header action after initData has finished wiring the list.
        binding.headerLayout.post(new ActionRunnable(this, 0));
        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Called after the adapter is attached, so every group starts expanded.
        adapter.expandAll();
        binding.backButton.setOnClickListener(new ClickListener(this, 0));
        adapter.setOnItemClickListener(new DelegatingCallbackHandler(this));

        binding.actionButton.setOnClickListener(new ListClickListener(this, 0));
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(KeyValueHolder k) {
        switch (k.key) {
            case "challenge_data_refresh":
                if (adapter != null) {
                    // The message's value is not read here; every row is redrawn, since any
                    // challenge on the list may have changed.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
                break;
        }
    }


}
