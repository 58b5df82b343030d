/*
 * Drives the "mine" screen: a header with login state, coin and tool counts, achievement and
 * collection progress and an invite red dot, above a pager of artwork tab fragments.
 * injectDependencies fills the injected fields, and loadData relies on them to wire the pager,
 * tabs and click listeners and to ask the presenter for data. The DownloadView overrides
 * showLoading and hideLoading refresh the child pages, compute collection progress and set the red
 * dot. onRefresh routes payloads either to a presenter reload or to the child fragments.
 * currentPage is shared by the page listener, the tab typefaces, autoSwitchTab and the analytics
 * in onResume.
 */
package com.melritor.ui.fragment;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.achievement.AchieveState;
import app.adsmanager.CommonAdUmManager;
import app.billing2.FormatUtils;
import app.cache2.Cache2;
import app.common.FontProvider;
import app.common.NoPixAppUtilKt;
import app.di.ComponentBuilder;
import app.listeners.ActionClickListener5;
import app.listeners.ButtonClickListener;
import clicks.MineActivityClickListener;
import clicks.MineClickListener;
import app.listeners.MixedClickListener;
import app.listeners.MultiClickListener5;
import app.listeners3.AchieveClickListener;
import app.listeners3.ArtworkProgressClickListener2;
import app.listeners3.MineAppBarOffsetListener;
import app.lock.LockFunctionManager;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.rx.DownloadView;
import app.rx.Refreshable;
import app.util3.DebugLog;

import analytics.AnalyticsEvents;

import coroutines.CoroutineUtils;

import org.greenrobot.eventbus.Subscribe;

import lock_new.LockDialogKt;

import com.obdatra.app.lib.promote.Analytics;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.explore_jigsaw_data.ExploreJigsawItem;
import com.melritor.bean.explore_jigsaw_data.JigsawBean;
import com.melritor.bean.invited_data.UserInvitedTaskAndClaim;
import com.melritor.bean.invited_data.UserInvitedTaskInfo;
import com.melritor.bean.package_data.PackageData;
import com.melritor.bean.upload_data.UploadToolData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMineBinding;
import com.melritor.mvp.presenter.MinePresenter;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.compose_activity.premium.PremiumActivityAutoBundle;
import com.melritor.ui.activity.MainActivity;

import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineFragment extends BaseLazyFragment<MinePresenter, FragmentMineBinding> implements
        DownloadView, Refreshable {

    /**
     * Intent extra key under which openLoginPage stores the analytics source.
     */
    private static final String ANA_SOURCE = "ana_source";
    @Inject
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Index of the selected tab, starting at 0. The page listener and autoSwitchTab update it;
     * updateTabTypeface and onResume read it.
     */
    public int currentPage = 0;
    /**
     * Read in showLoading under "data_bean"; only a DataBean value is used.
     */
    @Inject
    public Cache2<String, Object> cache;
    @Inject
    public LockFunctionManager lockFunctionManager;
    /**
     * One fragment per tab. Its size sets the offscreen page limit and the loop bounds in
     * updateTabTypeface and showLoading.
     */
    @Inject
    public List<ArtWorkBaseFragment> artWorkFragments;
    /**
     * Supplies sumLevels and getTotalCount for the achievement bar in onResume.
     */
    @Inject
    public AchieveState progressManager;

    @Override
    public void injectDependencies() {
        // The builder gets the child fragment manager, the same manager onRefresh and showLoading
        // search for page fragments.
        ComponentBuilder builder = new ComponentBuilder(PremiumUtils.adManager);
        builder.fragmentManager(getChildFragmentManager());
        builder.build().inject(this);
    }

    @Override
    public void loadData() {
        // Nothing is wired without a view binding.
        if (binding == null) {
            return;
        }
        updateLoginState();
        binding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so ViewPager keeps every tab's fragment alive rather
        // than destroying distant ones.
        binding.viewPager.setOffscreenPageLimit(artWorkFragments.size());
        // Restores the remembered tab; this must follow setAdapter, or there are no pages to
        // select.
        binding.viewPager.setCurrentItem(currentPage);

        // The status bar height, as a float, is the offset range passed to the app bar offset
        // listener.
        float maxOffset = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(this) * 1f;
        binding.appBarLayout.addOnOffsetChangedListener(new MineAppBarOffsetListener(this, maxOffset));

        binding.viewPager.addOnPageChangeListener(new NavigationPageAdapter() {
            @Override
            public void onPageSelected(int position) {
                DebugLog.logWithTag("zjx", "onPageSelected = " + position);
                currentPage = position;

                // Tab 0 logs one mine event and every other tab logs the other.
                if (position == 0) {
                    AnalyticsEvents.trackMineEvent("analytics_me3");
                } else {
                    AnalyticsEvents.trackMineEvent("analytics_me4");
                }

                updateTabTypeface();
            }

        });
        // The tab strip is bound only after the pager has its adapter and listener.
        binding.tabLayout.setViewPager(binding.viewPager);

        // The presenter may be absent; then no data load starts from here.
        if (presenter != null) {
            presenter.loadMineData(true);
        }
        binding.mineHeader.toolButton.setOnClickListener(new MineClickListener(this,3));
        binding.mineHeader.adToolButton.setOnClickListener(new MineClickListener(this,3));
        FragmentActivity activity = getHostActivity();
        if (activity != null) {
            binding.mineHeader.loginLayout.setOnClickListener(new MineActivityClickListener(2,this,activity));
            binding.mineHeader.userLayout.setOnClickListener(new MultiClickListener5(this,activity));
            binding.mineHeader.achieveLayout.setOnClickListener(new AchieveClickListener());
            binding.mineHeader.artProgressLayout.setOnClickListener(new ArtworkProgressClickListener2(this,activity));
            // The reward row gets a click listener only while rewards are enabled; otherwise none
            // is set.
            if (CommonAdUmManager.Companion.getInstance().isRewardEnabled()) {
                binding.mineHeader.rewardLayout.setOnClickListener(new MixedClickListener(activity,3));
            }
        }

        // The ad tool button is registered with the secondary delegate and hidden outright when
        // ads are removed.
        CommonAdUmManager.Companion.getInstance().secondaryDelegate.bindViews(new View[]{binding.mineHeader.adToolButton});
        if (CommonAdUmManager.Companion.getInstance().secondaryDelegate.isAdRemoved()) {
            binding.mineHeader.adToolButton.setVisibility(View.GONE);
        }

        // Applies the initial typefaces for currentPage before any page is selected.
        updateTabTypeface();

        binding.mineHeader.buttonEntry.setOnClickListener(new ButtonClickListener(activity,2));
        binding.mineHeader.actionEntry.setOnClickListener(new ActionClickListener5(activity,3));

    }

    public void updateTabTypeface() {
        if (binding != null && artWorkFragments != null) {
            for (int i = 0; i < artWorkFragments.size(); i++) {
                TextView title = binding.tabLayout.getTitleView(i);

                // The selected tab gets the medium typeface and all others the regular one; the
                // strip is then invalidated to redraw.
                if (i == currentPage) {
                    title.setTypeface(FontProvider.getMediumTypeface(PremiumUtils.application));
                } else {
                    title.setTypeface(FontProvider.getRegularTypeface(PremiumUtils.application));
                }
            }
            binding.tabLayout.invalidate();
        }
    }

    public boolean shouldRefreshOnShow() {
        return true;
    }

    @Override
    public void onRefresh(Object payload) {
        // A null payload requests a full reload through loadMineData(true), guarded by injection
        // and attachment.
        if(payload == null) {
            DebugLog.logWithTag("zjx", "mineFragment database query refresh");
            if (artWorkFragments == null || !isAdded()) {
                return;
            }
            if (presenter != null) {
                presenter.loadMineData(true);
            }
        } else if(payload instanceof Integer && (Integer) payload == -1) {
            if (artWorkFragments == null || !isAdded()) {
                return;
            }
            if (presenter != null) {
                presenter.loadMineData(false);
            }

        } else {// hidden of remove
            DebugLog.logWithTag("zjx", "mineFragment hidden remove refresh");
            if(!isAdded()) {
                return;
            }

            // Any other payload goes to every child that is a BaseVbFragment. Titles are then
            // rebuilt, since page titles such as the favorites count can change.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof BaseVbFragment) {
                    ((BaseVbFragment) fragment).onRefresh(payload);
                }
            }
            updateTabTitles();
        }
    }

    @Override
    public void refresh() {
        // Skipped until resumed; otherwise the same path as a null payload.
        if (!resumed) {
            return;
        }
        onRefresh(null);
    }

    public void autoSwitchTab(){
        // 只在3个Tab时进行自动切换
        if (artWorkFragments == null || artWorkFragments.size() != 3 || binding == null) {
            return;
        }
        // Both updateEmptyState calls always run, one per tab, before their results are compared.
        boolean firstTabState = artWorkFragments.get(0).updateEmptyState();
        boolean secondTabState = artWorkFragments.get(1).updateEmptyState();
        // 切换到第二个Tab
        if (!firstTabState && secondTabState) {
            // Moves to the second tab only when the first reports false and the second true; in
            // every other case the tab stays.
            currentPage = 1;
            binding.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void showLoading() {
        if (binding == null) {
            return;
        }
        // First refreshes each page fragment found by the tag built from the pager id and its
        // index, then updates the tab titles, then computes collection progress from the cached
        // DataBean.
        if (artWorkFragments != null && artWorkFragments.size() > 0) {
            for (int i = 0; i < artWorkFragments.size(); i++) {
                String fragTag = CoroutineUtils.makeFragmentTag(binding.viewPager.getId(), i);
                Fragment fragment = getChildFragmentManager().findFragmentByTag(fragTag);
                if (fragment instanceof ArtWorkBaseFragment) {
                    ((ArtWorkBaseFragment) fragment).refreshData();
                }
            }

            // 在数据刷新后更新onTab计数
            updateTabTitles();


            if (binding != null) {
                Object bean = cache.get("data_bean");
                if (bean instanceof DataBean) {
                    DataBean dataBean = (DataBean) bean;

                    // 1. 获取allData数量
                    int allDataCount = 0;
                    // Each source below counts as 0 when it or any parent is null; the gap is only
                    // logged.
                    if (dataBean.mMainBean == null) {
                        DebugLog.logWithTag("zjx", "mMainBean is null");
                    } else if (dataBean.mMainBean.mMysteryData != null) {
                        if (dataBean.mMainBean.mMysteryData.allData != null) {
                            allDataCount = dataBean.mMainBean.mMysteryData.allData.size();
                        } else {
                            DebugLog.logWithTag("zjx", "mMysteryData.allData is null");
                        }
                    } else {
                        DebugLog.logWithTag("zjx", "mMysteryData is null");
                    }

                    // 2. 累加CategoryBean的total
                    int categoryTotalSum = 0;
                    if (dataBean.mMainBean == null) {
                        DebugLog.logWithTag("zjx", "mMainBean is null, skip CategoryBean");
                    } else if (dataBean.mMainBean.lists != null) {
                        // Null categories are skipped, and each non-null one adds its total.
                        for (CategoryBean category : dataBean.mMainBean.lists) {
                            if (category == null) {
                                DebugLog.logWithTag("zjx", "CategoryBean is null");
                            } else {
                                categoryTotalSum += category.total;
                            }
                        }
                    } else {
                        DebugLog.logWithTag("zjx", "mMainBean.lists is null");
                    }

                    // 3. 累加所有PackageItem的PackageImgData数量
                    int packageDataCount = 0;
                    if (dataBean.mMainBean == null) {
                        DebugLog.logWithTag("zjx", "mMainBean is null, skip PackageBean");
                    } else if (dataBean.mMainBean.mPackageBean == null) {
                        DebugLog.logWithTag("zjx", "mPackageBean is null");
                    } else if (dataBean.mMainBean.mPackageBean.packages != null) {
                        // Each package adds the length of its data array; null items or arrays add
                        // nothing.
                        for (PackageData.PackageItem item : dataBean.mMainBean.mPackageBean.packages) {
                            if (item == null) {
                                DebugLog.logWithTag("zjx", "PackageItem is null");
                            } else if (item.data != null) {
                                packageDataCount += item.data.length;
                            } else {
                                DebugLog.logWithTag("zjx", "PackageItem.data is null");
                            }
                        }
                    } else {
                        DebugLog.logWithTag("zjx", "mPackageBean.packages is null");
                    }


                    // 4. 累加所有JigsawData的size
                    int jigsawDataCount = 0;
                    // Jigsaw content adds the length of the jigsaw bean's data array.
                    JigsawBean bigSizeJigsawBean = dataBean.mJigsawBean;
                    if (bigSizeJigsawBean == null) {
                        DebugLog.logWithTag("zjx", "mJigsawBean is null");
                    } else if (bigSizeJigsawBean.data != null) {
                        jigsawDataCount += bigSizeJigsawBean.data.length;
                    } else {
                        DebugLog.logWithTag("zjx", "mJigsawBean.data is null");
                    }


                    // 获取列表数据库的数量
                    List<String> artWorkList = DataBaseManager.getInstance().findHomeFinishedArtWorkList();
                    int artWorkListSize = 0;
                    // A null finished list counts as 0 finished works.
                    if (artWorkList == null) {
                        DebugLog.logWithTag("zjx", "artWorkList is null");
                    } else {
                        artWorkListSize = artWorkList.size();
                    }

                    // 计算jigsaw进度
                    int jigsawRawCount = 0;
                    int progressAdd = 0;
                    Map<String, Integer> jigsawMap = new HashMap<>();
                    // Jigsaw paths are grouped by name. The first three of a name bring its count
                    // to 2, and each further one adds 1 to progressAdd. So a name with 5 finished
                    // paths adds 2 to progressAdd, and one with 3 adds nothing.
                    if(artWorkList != null){
                        for (String artPath : artWorkList) {
                            if(artPath.contains("jigsaw")){
                                jigsawRawCount++;
                                String jigsawName = ExploreJigsawItem.convertJigsawSmallPath2JigsawName(artPath);
                                Integer count = jigsawMap.get(jigsawName);
                                if(count == null){
                                    jigsawMap.put(jigsawName, 0);
                                } else{
                                    if(count == 2){
                                        progressAdd++;
                                    }else{
                                        jigsawMap.put(jigsawName, count + 1);
                                    }
                                }
                            }
                        }
                    }


                    // 计算进度
                    int total = allDataCount + categoryTotalSum + packageDataCount + jigsawDataCount;
                    // Zero total is raised to 1 so the bar's max is positive and the percentage
                    // below stays finite.
                    if(total == 0){
                        total = 1;
                    }
                    // Jigsaw paths are subtracted and only their progressAdd share is counted
                    // back. Example: 40 finished paths, 10 of them jigsaw, and progressAdd 2 give
                    // 32.
                    int progress = artWorkListSize - jigsawRawCount + progressAdd;

                    // 更新UI显示进度
                    binding.mineHeader.artProgressBar.setMax(total);
                    binding.mineHeader.artProgressBar.setProgress(progress);

                    // 更新进度文本
                    float progressPercent = ((float) progress / total) * 100;
                    // Example: progress 32 and total 200 give 16.0 before formatPercent, then a
                    // "%" is appended.
                    String progressText = NoPixAppUtilKt.formatPercent(progressPercent) + "%";
                    DebugLog.logWithTag("zjx", "show total progress current = " + progress + " total = " + total + " progress = " + progressText);
                    binding.mineHeader.artProgressText.setText(progressText);
                }
            }
        }
    }

    public void updateLoginState(){
        if (binding == null) {
            return;
        }
        // Premium users see the user layout and badge; everyone else sees the login layout.
        if (FormatUtils.isPremiumUser()) {
            binding.mineHeader.userLayout.setVisibility(View.VISIBLE);
            binding.mineHeader.loginLayout.setVisibility(View.GONE);
            binding.mineHeader.userBadge.setVisibility(View.VISIBLE);
        } else {
            binding.mineHeader.userLayout.setVisibility(View.GONE);
            binding.mineHeader.loginLayout.setVisibility(View.VISIBLE);
            binding.mineHeader.userBadge.setVisibility(View.GONE);
        }
    }

    public int getFadeDuration() {
        return 800;
    }

    public void onResume() {
        super.onResume();
        updateLoginState();
        if (binding != null) {
            // The same formatted coin total fills both coin labels.
            String coinCount = FormatUtils.formatCount(DataBaseManager.getInstance().getCoinTotal());
            binding.mineHeader.coinText.setText(coinCount);
            binding.mineHeader.headerCoinText.setText(coinCount);

            UploadToolData toolData = DataBaseManager.getInstance().getTools();
            // Premium shows an infinity sign at 20sp for hints; others get the capped count at
            // 12sp.
            if (PremiumUtils.isPremiumUser()) {
                binding.mineHeader.hintText.setText("∞");
                binding.mineHeader.hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            } else {
                int hint = toolData.getHint();
                setCountText(binding.mineHeader.hintText, hint);
                binding.mineHeader.hintText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            }

            // Bomb, bucket, wand and invite counts all go through setCountText, so each is capped
            // at 9999+.
            int bomb = toolData.getBomb();
            setCountText(binding.mineHeader.bombText, bomb);
            int bucket = toolData.getBucket();
            setCountText(binding.mineHeader.bucketText, bucket);
            int wand = toolData.getWand();
            setCountText(binding.mineHeader.wandText, wand);

            int invitedCount = DataBaseManager.getInstance().getInvitedCount();
            setCountText(binding.mineHeader.invitedText, invitedCount);

            // The achievement bar runs from 0 to getTotalCount with sumLevels filled; the label
            // reads, for example, 7/20.
            int maxLevel = progressManager.sumLevels();
            int totalCount = progressManager.getTotalCount();
            binding.mineHeader.achieveProgressBar.setMax(totalCount);
            binding.mineHeader.achieveProgressBar.setProgress(maxLevel);

            String level = maxLevel + "/" + totalCount;
            binding.mineHeader.achieveProgressText.setText(level);
            // Called with null; the subscriber body below is empty.
            onUserHeadPickRefresh(null);
        }
        // hideLoading runs even without a binding; it returns early on its own.
        hideLoading();

        // Page 0 logs one resume event and any other page the other.
        if (currentPage == 0){
            AnalyticsEvents.trackMineEvent("analytics_me1");
        } else {
            AnalyticsEvents.trackMineEvent("analytics_me2");
        }

    }

    /**
     * Receives posted Uri events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserHeadPickRefresh(Uri uri) {
    }

    @Override
    public void hideLoading() {
        if (binding == null) {
            return;
        }
        List<UserInvitedTaskInfo> userInvitedInfo = DataBaseManager.getInstance().getUserInvitedInfo();
        UserInvitedTaskAndClaim.InvitedTaskClaim[] taskClaim = DataBaseManager.getInstance().getUserInvitedTaskClaim().claimData;
        boolean showRedTrips = false;
        // The dot shows when any invited user exists. With claim data present, it stays only while
        // claimed flags are fewer than task codes.
        if (userInvitedInfo != null && userInvitedInfo.size() > 0) {
            showRedTrips = true;
            if (taskClaim != null) {
                int taskClaimCount = 0;
                for (UserInvitedTaskAndClaim.InvitedTaskClaim claim : taskClaim) {
                    if (claim.task1Claimed) {
                        taskClaimCount++;
                    }
                    if (claim.task2Claimed) {
                        taskClaimCount++;
                    }
                    if (claim.task3Claimed) {
                        taskClaimCount++;
                    }
                }

                int taskCount = 0;
                for (UserInvitedTaskInfo userInvitedTaskInfo : userInvitedInfo) {
                    if (userInvitedTaskInfo.taskCode != null) {
                        taskCount += userInvitedTaskInfo.taskCode.length;
                    }
                }
                // Example: two invited users with 3 task codes each make 6, and 4 claimed flags
                // give 4 < 6, so the dot shows.
                showRedTrips = taskClaimCount < taskCount;
            }
        }
        binding.mineHeader.inviteRedDot.setVisibility(showRedTrips ? View.VISIBLE : View.GONE);
    }

    public static void openLoginPage(Activity activity, String ms, String analyticsSource) {
        // Every branch opens the login screen with a scene transition and the analytics source.
        // Only for "community", when the current activity is not MainActivity, are all other
        // activities finished first.
        if ("community".equals(ms)) {
            ActivityStack activityProvider = ActivityStack.Holder.INSTANCE;
            if ((activityProvider.getCurrentActivity() instanceof MainActivity)) {
                Intent intent = new Intent(activity, GlobalLoginActivity.class);
                intent.putExtra(ANA_SOURCE, analyticsSource);
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            } else {
                activityProvider.finishActivitiesExcept(MainActivity.class.getName());
                Intent intent = new Intent(activity, GlobalLoginActivity.class);
                intent.putExtra(ANA_SOURCE, analyticsSource);
                activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
            }
        } else {
            Intent intent = new Intent(activity, GlobalLoginActivity.class);
            intent.putExtra(ANA_SOURCE, analyticsSource);
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
        }
    }

    public static void setCountText(TextView textView, int count) {
        // Counts above 9999 show as "9999+": 12000 becomes "9999+", and 9999 stays "9999".
        if (count > 9999) {
            textView.setText("9999+");
        } else {
            textView.setText(String.valueOf(count));
        }
    }
    
    /**
     * 更新Tab标题
     */
    public void updateTabTitles() {
        // Copies each adapter page title into its tab view, skipping pages with a missing view or
        // title.
        if (binding == null || binding.viewPager.getAdapter() == null) {
            return;
        }
        for (int i = 0; i < binding.viewPager.getAdapter().getCount(); i++) {
            // 获取原始标题文本
            CharSequence pageTitle = binding.viewPager.getAdapter().getPageTitle(i);

            TextView titleView = binding.tabLayout.getTitleView(i);
            if(titleView == null || pageTitle == null){
                continue;
            }
            titleView.setText(pageTitle);
        }
        
    }

    /**
     * 商店点击处理
     */
    public void onStoreClick(FragmentActivity activity) {
        // With ads removed, the store is not opened here; the watch-ad lock is shown with a
        // callback that reacts to nothing.
        if (CommonAdUmManager.Companion.getInstance().secondaryDelegate.isAdRemoved()) {
            LockDialogKt.showWatchAdLock(lockFunctionManager, getContext(), new FreeCoinAdNoOpCallback());
            return;
        }

        // When tryShowAd returns true, launching the store is left to the passed lambda. When it
        // returns false, the same event is logged and the premium screen opens directly below.
        if (CommonAdUmManager.Companion.getInstance().tryShowAd(activity, (Function0<Unit>) () -> {
            Analytics.logEvent("mywork_enter_store", "tool");

            PremiumActivityAutoBundle premiumBundle = new PremiumActivityAutoBundle();
            premiumBundle.prepare();
            premiumBundle.start(activity);
            return Unit.INSTANCE;
        }, false)) {
            return;
        }

        Analytics.logEvent("mywork_enter_store", "tool");
        PremiumActivityAutoBundle bundle = new PremiumActivityAutoBundle();
        bundle.prepare();
        bundle.start(activity);
    }
}
