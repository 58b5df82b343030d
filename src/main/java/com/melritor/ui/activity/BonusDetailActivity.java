/*
 * Shows one reward's detail page from a RewardBean read from extrasCache under "bonus_imgs";
 * initData and onResume read that entry and onDestroy removes it. initData colours the bars, sets
 * the header background and wires the grid, its adapter and the back button. loadHeadBackground
 * either uses a built-in drawable and can start a background reload, or decodes a local file.
 * onDestroy posts a "bonus_pic_refresh" event before dropping the cached bean.
 */
package com.melritor.ui.activity;

import com.no.color.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import analytics.AnalyticsEvents;
import app.cache2.Cache2;
import base.BackPressInterceptor;
import app.listeners.BonusAppBarOffsetListener;
import app.listeners.BonusDetailHeightAction;
import app.listeners.BonusDetailItemListener;
import app.listeners.BonusRewardConsumer;
import app.listeners.BonusRewardFunction;
import app.listeners.ClickDispatcher;
import app.listeners.ErrorRecoveryFunction;
import app.listeners.ObservableDataLoader;
import com.melritor.base.BasePresenter;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.bean.RewardBean;
import com.melritor.databinding.ActivityBonusDetailBinding;
import com.melritor.mvp.presenter.BonusModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BonusDetailActivity extends BaseVbActivity<BasePresenter, ActivityBonusDetailBinding> implements BackPressInterceptor {
    /**
     * Read by the listeners beside this screen before they act (it loads this class); never set.
     */
    public static int defaultValue;

    /**
     * When null, every lifecycle method here skips its work on the bean.
     */
    public Cache2<String, Object> extrasCache;
    public BonusModel bonusModel;
    /**
     * Attached in initData together with the decoration and bonusAdapter; bonusAdapter in
     * particular is dereferenced there without a check.
     */
    public GridLayoutManager gridLayoutManager;
    public GridDividerItemDecoration itemDecoration;
    public BonusDetailAdapter bonusAdapter;

    @Override
    public final void initData(Bundle bundle) {
        // Nothing is bound unless the cache and binding both exist and the cached value is a
        // RewardBean.
        if (extrasCache != null && binding != null) {
            Object obj = extrasCache.get("bonus_imgs");
            if (obj instanceof RewardBean) {
                RewardBean rewardBean = (RewardBean) obj;
                int color = Color.WHITE;
                // A null or malformed colour makes parseColor throw, which leaves white; "#FF8800"
                // gives orange, but "#FF88" has the wrong length and gives white.
                try {
                    color = Color.parseColor(rewardBean.color);
                } catch (Exception ignored) {
                }
                ((ActivityBonusDetailBinding) binding).actionBarHeight.setBackgroundColor(color);
                ((ActivityBonusDetailBinding) binding).actionBar.setBackgroundColor(color);
                DebugLog.logWithTag("applog", "show headBg = " + rewardBean.headBg);
                // refresh is true here, so the default-package case also starts the background
                // reload.
                loadHeadBackground(rewardBean, true);
                ((ActivityBonusDetailBinding) binding).tvName.setText(rewardBean.name);
                ((ActivityBonusDetailBinding) binding).appBarLayout.addOnOffsetChangedListener(new BonusAppBarOffsetListener(this));
                // observeOn(mainThread) queues the completion, so BonusDetailHeightAction runs in
                // a later main-thread pass after initData returns, not inline.
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(new BonusDetailHeightAction(this))
                        .subscribe();
                if (binding != null) {
                    ((ActivityBonusDetailBinding) binding).bonusDetailRecycle.setAdapter(bonusAdapter);
                    ((ActivityBonusDetailBinding) binding).bonusDetailRecycle.setLayoutManager(gridLayoutManager);
                    ((ActivityBonusDetailBinding) binding).bonusDetailRecycle.addItemDecoration(itemDecoration);
                    bonusAdapter.setItemListener(new BonusDetailItemListener(this));
                    ((ActivityBonusDetailBinding) binding).ivBack.setOnClickListener(new ClickDispatcher(this, 0));
                }
            }
        }
    }

    public final void loadHeadBackground(RewardBean rewardBean, boolean refresh) {
        if (binding == null) {
            return;
        }
        // The path is matched by suffix, so a package_default.png in any directory takes the
        // built-in drawable.
        if (rewardBean.headBg.endsWith("package_default.png")) {
            ((ActivityBonusDetailBinding) binding).bonusDetailBg.setBackgroundResource(R.drawable.bonus_package_default_bg);
            if (refresh) {
                // Loading runs on the io scheduler and results arrive on the main thread;
                // onErrorResumeNext comes before doOnNext, so the consumer sees recovered items as
                // well as normal ones.
                Observable.create(new ObservableDataLoader(rewardBean, 0))
                        .compose(LifecycleExtensionsKt.bindActivity2(this))
                        .flatMap(new BonusRewardFunction(this, rewardBean))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .onErrorResumeNext(new ErrorRecoveryFunction(0))
                        .doOnNext(new BonusRewardConsumer(this, rewardBean))
                        .subscribe();
            }
        } else {
            Bitmap bmp = null;
            try {
                // decodeFile returns null for an unreadable file, which gives an empty
                // BitmapDrawable, so the background is cleared.
                bmp = BitmapFactory.decodeFile(rewardBean.headBg);
            } catch (Exception ignored) {
            }
            ((ActivityBonusDetailBinding) binding).bonusDetailBg.setBackground(new BitmapDrawable(getResources(), bmp));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The refresh event is sent on every destroy, whether or not a bean was shown.
        sendRefreshBonus();
        if (extrasCache != null) {
            extrasCache.remove("bonus_imgs");
        }
    }

    private void sendRefreshBonus() {
        EventBusManager.Companion.getInstance().post("bonus_pic_refresh");
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (extrasCache != null) {
            Object obj = extrasCache.get("bonus_imgs");
            if (obj instanceof RewardBean) {
                RewardBean rewardBean = (RewardBean) obj;
                // Logged on every resume, so each return to this screen counts again.
                AnalyticsEvents.trackBonusPicEvent("analytics_bo20", null, rewardBean.name);
            }
        }
    }

    /**
     * Read by ValueMapper before it refreshes a reward (it loads this class); never set.
     */
    public static int initFlag;
}
