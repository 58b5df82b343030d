/*
 * Lists achievements in a grid and lets the user collect the reward of one. injectDependencies
 * creates the presenter, adapter, layout manager and divider. initViews needs these; it wires the
 * RecyclerView and asks the presenter to load, and the presenter answers through showAchievements.
 * A click on an item with an achievement starts reapReward and stores its position. When a
 * REAP_NEW_REWARDS event arrives, only that row is redrawn and the stored position is cleared.
 */
package com.melritor.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.no.color.R;
import com.melritor.adapter.RecyclerAchieveAdapter;
import com.melritor.base.BasePActivity;
import com.melritor.mvp.presenter.AchievePresenter;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.view.AchieveModule;
import com.melritor.ui.view.AchieveView;
import com.melritor.ui.view.Achievement;
import com.melritor.ui.view.AchievementItem;
import com.melritor.ui.view.ActivityComponent;
import com.melritor.ui.view.ActivityModule;
import com.melritor.ui.view.AdapterModule;
import com.melritor.ui.view.CommonUtils;
import com.melritor.ui.view.DecorationModule;
import dagger.internal.DoubleCheck;
import com.melritor.ui.view.LayoutManagerModule;
import javax.inject.Provider;
import com.gardebex.free_diy.view.EventMessage;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class AchieveActivity extends BasePActivity<AchievePresenter> implements AchieveView {
    public RecyclerView mRecyclerView;
    public RecyclerAchieveAdapter adapter;
    public GridLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    /**
     * The row waiting for a reward refresh, or -1 when none is pending.
     */
    public int pendingItemPosition = -1;

    @Override
    public void injectDependencies(ActivityComponent activityComponent) {
        // Fails at once on a null component, before any provider is built.
        if (activityComponent == null) {
            throw new NullPointerException();
        }
        CommonUtils.checkBuilderRequirement(this, AchieveView.class);
        CommonUtils.checkBuilderRequirement(activityComponent, ActivityComponent.class);
        // Build the scoped providers by hand and fill the injected fields
        AchieveModule module = new AchieveModule();
        // DoubleCheck wraps each module so that get returns the same instance on every call; each
        // provider is read only once here.
        Provider adapterProvider = DoubleCheck.provider(new AdapterModule(module));
        ActivityModule activityModule = new ActivityModule(activityComponent);
        Provider layoutManagerProvider = DoubleCheck.provider(new LayoutManagerModule(module, activityModule));
        Provider decorationProvider = DoubleCheck.provider(new DecorationModule(module, activityModule));
        // The presenter is made directly, with this activity as its view, rather than taken from a
        // provider.
        presenter = new AchievePresenter(this);
        adapter = (RecyclerAchieveAdapter) adapterProvider.get();
        layoutManager = (GridLayoutManager) layoutManagerProvider.get();
        itemDecoration = (GridDividerItemDecoration) decorationProvider.get();
    }

    @Override
    public void showAchievements(List<AchievementItem> reapedAchs) {
        // The list is dropped if the activity is no longer valid or the adapter has not been
        // injected yet.
        if(CommonUtils.isActivityValid((Activity) this) && adapter != null){
            adapter.setNewData(reapedAchs);
        }

    }

    @Override
    public boolean needsEventBus() {
        return true;
    }

    public void back(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_achieve_new_layout;
    }

    @Override
    public void initViews() {
        // adapter must already have been set by injectDependencies, or this line throws.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AchievementItem achievementItem = this.adapter.getItem(position);
            Achievement achievement = achievementItem.achievement;
            if(achievement != null){
                // Items without an achievement are ignored and leave any pending position as it
                // is.
                achievement.reapReward(AchieveActivity.this);
                pendingItemPosition = position;
            }
        });

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(itemDecoration);
        // Loading starts only after the adapter is attached, so the list passed to
        // showAchievements goes into the adapter that the RecyclerView shows.
        presenter.loadAchievements();
    }

    @Override
    public void onResume() {
        super.onResume();
        CommonUtils.logEvent("analytics_ac1");
    }

    /**
     * EventBus subscriber, called only while this activity is registered on the bus. Other event
     * types are ignored, and nothing is redrawn when no click is pending.
     */
    @Subscribe
    public void onRewards(EventMessage event) {
        if ("REAP_NEW_REWARDS".equals(event.type)) {
            if(adapter != null && pendingItemPosition != -1){
                adapter.notifyItemChanged(pendingItemPosition);
                pendingItemPosition = -1;
            }
        }
    }
}
