/*
 * Runs a challenge's detail screen: a list of level rows, an optional native ad row placed after
 * the third level, a progress bar split into finished and remaining parts, and a header action
 * button. initData wires the views, the row click listener and, when the ad checks pass, a native
 * ad load, then posts the presenter's load onto the header. showItems, the list callback, builds
 * the rows and calls updateProgress. Event bus messages on the main thread later redraw single
 * rows (isAdPosition shifts indices past the ad row), recreate the screen after a subscription, or
 * redraw every row. globalData is a cache shared with MainActivity's item click handling.
 */
package com.melritor.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.achieve.AchieveBadgeHelper;
import app.adsmanager.CommonAdUmManager;
import app.cache2.Cache2;
import app.colorcluster.KeyValueHolder;
import app.common.AbTestUtils;
import app.common.PreferenceHelpersKt;
import listeners.ChallengeActionClickListener;
import app.listeners.ChallengeOffsetListener;
import app.listeners.ChallengeScrollConsumer;
import app.resources.PremiumUtils;
import app.rx.ItemListView;
import app.ui.click.EventPoster;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import com.telbelix.vick.base.java_databinding.BaseVbActivity;
import com.telbelix.vick.integration.EventBusManager;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.ChallengeDetailAdapter;
import com.melritor.adapter.ChallengeDetailNewAdapter;
import com.melritor.bean.challenge_data.function.IChallengeColorFun;
import com.melritor.bean.challenge_data.function.JigsawChallengeFunction;
import com.melritor.bean.challenge_data.function.MultiMonthlyChallenge;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityChallengeDetailNewLayoutBinding;
import com.melritor.databinding.LayoutNativeAdMonthlyChallengeBinding;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;
import com.melritor.ui.activity.MainActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import ads.AdShowCallback;

import base.BackPressInterceptor;

import nativead.NativeAd2;
import nativead.NativeAdCallback;
import nativead.NativeAdView2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import app.lock.LockFunctionManager;

import org.greenrobot.eventbus.ThreadMode;

public class ChallengeDetailActivity extends BaseVbActivity<ChallengeDetailPresenter, ActivityChallengeDetailNewLayoutBinding> implements ItemListView, BackPressInterceptor {
    public LinearLayoutManager layoutManager;
    public GridDividerItemDecoration itemDecoration;
    public ChallengeDetailNewAdapter adapter;
    public Cache2<String, Object> globalData;
    public LockFunctionManager lockFunctionManager;
    /**
     * Ad-free status captured at the end of initData; the "global_change" handler compares it with
     * the current status to detect a switch to ad-free.
     */
    public boolean isVip;
    /**
     * Stays null unless initData's ad checks all pass.
     */
    public LayoutNativeAdMonthlyChallengeBinding nativeAdBinding = null;
    /**
     * Set only from onAdLoaded, so it stays null until an ad arrives.
     */
    public NativeAd2 nativeAd;
    /** Read by listeners built for this screen; no other meaning. */
    public static int DEFAULT_VALUE = 0;

    /**
     * What the level rows and their pictures report to the screen: a picture tapped (open it) and
     * a picture unlocked by coins or an ad (redraw it, then open it).
     */
    public abstract class DetailListener {
        public final ChallengeDetailActivity activity = ChallengeDetailActivity.this;

        public abstract void onItemClick(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, int position, String pathUrl, IChallengeColorFun iChallengeColorFun);

        public void unlockChallenge(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, int position, String pathUrl, IChallengeColorFun iChallengeColorFun) {
            adapter.notifyItemChanged(position);
            onItemClick(adapter, position, pathUrl, iChallengeColorFun);
        }
    }

    // 有广告位时其占据第 3 个位置，其后的挑战项需顺延一位
    public static boolean isAdPosition(ChallengeDetailNewAdapter adapter, int position) {
        // The ad row, when present, is always at index 3, so data index 3 and later shift by one.
        return position >= 3 && adapter.getData().size() > 3
                && ((MultiMonthlyChallenge) adapter.getData().get(3)).getItemType() == 2;
    }

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }
        // The same checks that showItems repeats before inserting the ad row, so the ad load and
        // the ad row normally appear together.
        if (AbTestUtils.isFirstOpenMoreThanDay(this) && !PremiumUtils.isAdFree()) {
            if (CommonAdUmManager.Companion.getInstance().isAdEnabled()
                    && !CommonAdUmManager.Companion.getInstance().isAdDisabled()
                    && !CommonAdUmManager.Companion.getInstance().isAdBlocked()) {
                // Inflated with no parent; only its contentLayout is handed to the ad load.
                nativeAdBinding = LayoutNativeAdMonthlyChallengeBinding.inflate(LayoutInflater.from(this), null, false);
                CommonAdUmManager.Companion.getInstance().loadNativeAd(this, nativeAdBinding.contentLayout, "native_challenge", new NativeAdCallback() {
                    @Nullable
                    @Override
                    public NativeAdView2<?> createAdView(@NonNull List<? extends NativeAd2> nativeAd2Collection) {
                        return null;
                    }
                    @Override
                    public void onAdLoaded(@NonNull AdShowCallback adShow) {
                        // The ad is kept on the adapter, and every row of type 2 is redrawn so it
                        // can show the ad; if the rows are not built yet, the loop finds none and
                        // the ad simply waits in adapter.nativeAd.
                        NativeAd2 ad = (NativeAd2) adShow;
                        nativeAd = ad;
                        if (ad != null) {
                            adapter.nativeAd = ad;
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (((MultiMonthlyChallenge) adapter.getData().get(i)).getItemType() == 2) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                    public void onAdError(@NonNull AchieveBadgeHelper fAdError) {
                    }
                });
            }
        }
        //顶部偏移监听
        binding.appBarLayout.addOnOffsetChangedListener(new ChallengeOffsetListener(this));
        // Posting defers the load until after initData has finished wiring the list and listeners.
        binding.headerLayout.post(() -> presenter.loadAllData());
        binding.backButton.setOnClickListener(v -> finish());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(itemDecoration);

        // Jigsaw challenges whose large picture is already finished open the share screen with
        // that large path; every other case, including a null large path, goes through
        // MainActivity.onGlobalItemClick and then records the challenge in globalData under
        // "CHALLENGE_DETAIL".
        adapter.setDetailListener(new DetailListener() {
            @Override
            public void onItemClick(ChallengeDetailAdapter.ChallengeDetailSliceAdapter adapter, int position, String pathUrl, IChallengeColorFun iChallengeColorFun) {

                // Clicks do nothing while there is no presenter.
                if (presenter != null) {
                    if (iChallengeColorFun instanceof JigsawChallengeFunction) {
                        String jigsawPicPath = ExploreJigsawItem.convertJigsawSmallPath2BigPath(pathUrl);
                        if (jigsawPicPath == null) {
                            MainActivity.onGlobalItemClick(pathUrl, globalData, adapter, position, false);
                            globalData.put("CHALLENGE_DETAIL", iChallengeColorFun);
                            return;
                        }
                        boolean isJigsawFinished = DataBaseManager.getInstance().isJigsawFinished(jigsawPicPath);
                        if (isJigsawFinished) {
                            JigsawShareActivityAutoBundle bundle = new JigsawShareActivityAutoBundle();
                            bundle.mFileName(jigsawPicPath);
                            bundle.startActivity(ChallengeDetailActivity.this);
                        } else {
                            MainActivity.onGlobalItemClick(pathUrl, globalData, adapter, position, false);
                            globalData.put("CHALLENGE_DETAIL", iChallengeColorFun);
                        }
                    } else {
                        MainActivity.onGlobalItemClick(pathUrl, globalData, adapter, position, false);
                        globalData.put("CHALLENGE_DETAIL", iChallengeColorFun);
                    }
                }
            }

        });
        // Marks the guide preference as seen when the presenter has not shown the guide; onDestroy
        // posts the guide event only while this preference is still false.
        if (presenter != null && !presenter.guideShown) {
            if (!PreferenceHelpersKt.getBoolean(this, "CHALLENGE_GUIDE", false)) {
                PreferenceHelpersKt.putBoolean(this, "CHALLENGE_GUIDE", true);
            }
        }

        binding.actionButton.setOnClickListener(new ChallengeActionClickListener(this, 0));
        isVip = PremiumUtils.isAdFree();

    }

    /**
     * needScroll2Pre is true only for the first fill from showItems; refreshes from onMsg pass
     * false so the list does not jump.
     */
    public final void updateProgress(List<MultiMonthlyChallenge> multiMonthlyChallengeList, boolean needScroll2Pre) {
        if (binding == null) {
            return;
        }
        // linePos sums what each level row's function reports while setting its progress views;
        // level ends as the finish level of the last level row.
        int linePos = 0;
        int level = 0;
        for (MultiMonthlyChallenge multiMonthlyChallenge : multiMonthlyChallengeList) {
            // Skips the ad row, whose function is null.
            if (multiMonthlyChallenge.getItemType() != 1) {
                continue;
            }
            linePos += multiMonthlyChallenge.getiChallengeColorFun().setProgressViewSelector(binding);
            level = multiMonthlyChallenge.getiChallengeColorFun().getChallengeDbData().getFinishLevel();
        }

        DebugLog.logWithTag("dev", "challengeLevelProgress level is " + linePos);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.progressFinished.getLayoutParams();
        // The bar has a total weight of 3: for linePos 2 the finished part gets weight 2 and the
        // remaining part weight 1, so it is two-thirds full.
        layoutParams.weight = linePos;
        binding.progressFinished.setLayoutParams(layoutParams);

        layoutParams = (LinearLayout.LayoutParams) binding.progressRemaining.getLayoutParams();
        layoutParams.weight = 3 - linePos;
        binding.progressRemaining.setLayoutParams(layoutParams);

        // From finish level 8 on, the action button is hidden and no scroll is scheduled.
        if (level >= 8) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            if (!needScroll2Pre) {
                return;
            }
            // A scroll is scheduled only when linePos is above 1; it fires after 300 ms on the
            // main thread and is dropped if the activity is destroyed first.
            if (linePos > 1) {
                io.reactivex.Observable.timer(300L, TimeUnit.MILLISECONDS)
                        .compose(LifecycleExtensionsKt.bindActivityEvent(this, ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(new ChallengeScrollConsumer(this, linePos))
                        .subscribe();
            }
        }
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    // 初始化数据加载完成
    @Override
    public final void showItems(ArrayList data) {
        if (adapter == null) return;
        ArrayList<MultiMonthlyChallenge> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            items.add(new MultiMonthlyChallenge(1, (IChallengeColorFun) data.get(i), i));
            // The size reaches exactly 3 only once, because adding the ad row makes it 4, so at
            // most one ad row is added.
            if (items.size() == 3 && AbTestUtils.isFirstOpenMoreThanDay(this) && !PremiumUtils.isAdFree()) {
                if (CommonAdUmManager.Companion.getInstance().isAdEnabled()
                        && !CommonAdUmManager.Companion.getInstance().isAdDisabled()
                        && !CommonAdUmManager.Companion.getInstance().isAdBlocked()) {
                    items.add(new MultiMonthlyChallenge(2, null, -1));
                }
            }
        }

        // Passes true so the first fill may scroll to the current level.
        adapter.setNewData(items);
        updateProgress(items, true);
    }

    /**
     * Load failures are only logged; the list stays as it was.
     */
    @Override
    public final void showError(String msg) {
        // 数据加载失败

        DebugLog.logWithTag("dev", "failLoadData " + msg);
    }

    /**
     * Posts the guide event when the presenter showed the guide but the preference is still false.
     */
    @Override
    public final void onDestroy() {
        if (presenter != null && presenter.guideShown) {
            if (!PreferenceHelpersKt.getBoolean(this, "CHALLENGE_GUIDE", false)) {
                DebugLog.logWithTag("dev", "CHALLENGE_GUIDE msg send");
                EventPoster.post("CHALLENGE_GUIDE", null, EventBusManager.Companion.getInstance());
            }
        }
        super.onDestroy();
        // Drops the "globalAdapter" entry from the shared cache after the base teardown.
        globalData.remove("globalAdapter");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsg(KeyValueHolder k) {
        DebugLog.logWithTag("dev", "ChallengeDetailActivity refresh");
        switch (k.key) {
            // With extra set, the changed row is redrawn with payload true and the next
            // challenge's row is also redrawn. Example with the ad present and pos 2: row 2 gets
            // the payload, and data index 3 maps to row 4. Progress is then recomputed without
            // scrolling.
            case "challenge_data_refresh":
                if (adapter != null) {
                    // The value is the challenge's data index. Rows before the ad keep that index;
                    // index 3 and later shift by one when the ad row is present.
                    int pos = (int) k.value;
                    if (k.extra == null) {
                        if (isAdPosition(adapter, pos)) {
                            adapter.notifyItemChanged(pos + 1);
                        } else {
                            adapter.notifyItemChanged(pos);
                        }
                    } else {
                        adapter.notifyItemChanged(isAdPosition(adapter, pos) ? pos + 1 : pos, true);
                        if (isAdPosition(adapter, pos + 1)) {
                            adapter.notifyItemChanged(pos + 2);
                        } else {
                            adapter.notifyItemChanged(pos + 1);
                        }
                    }
                    updateProgress(adapter.getData(), false);
                }
                break;
            // Rebuilds the screen after a subscription so initData and showItems run their ad-free
            // checks again and drop the ad row; the ad-free flag itself is not tested here.
            case "subscribe_common_vip":
                if (AbTestUtils.isFirstOpenMoreThanDay(this)
                        && CommonAdUmManager.Companion.getInstance().isAdEnabled()
                        && !CommonAdUmManager.Companion.getInstance().isAdDisabled()
                        && !CommonAdUmManager.Companion.getInstance().isAdBlocked()) {
                    recreate();
                }
                break;
            // Redraws every row only when the screen opened without ad-free status and now has it.
            case "global_change":
                if (!isVip && PremiumUtils.isAdFree()) {
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                    }
                }
                break;
        }
    }
}
