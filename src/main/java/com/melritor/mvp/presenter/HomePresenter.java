/*
 * Builds the ordered list of home tabs from the catalogue cached under "data_bean" and passes it
 * to the view. The "all" tab comes first, then either the bonus tab or the category tabs. After
 * that, the mystery, package and VIP tabs are inserted at positions given by the catalogue, and
 * the bonus tab is appended last when it was not placed second. Each tab's data is stored in
 * dataCache under the tab's key, which the fragment receives in its "data" bundle argument.
 */
package com.melritor.mvp.presenter;

import com.no.color.R;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.billing2.CoroutinePrefHelper;
import app.billing2.FormatUtils;
import app.cache2.Cache2;
import app.common.ResourceUtils;
import app.listeners2.TitledItem;
import app.resources.PremiumUtils;
import app.rx.ItemClickListener;
import app.util3.DebugLog;
import app.util3.LifecycleExtensionsKt;

import com.telbelix.vick.base.BaseApplication;
import com.melritor.base.BaseModel;
import com.telbelix.vick.mvp.BasePresenter;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentData;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.all_data.CategoryBean;
import com.melritor.bean.all_data.MainBean;
import com.melritor.bean.all_data.MysteryBean;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.ui.fragment.AllFragment;
import com.melritor.ui.fragment.BonusFragment;
import com.melritor.ui.fragment.CategoryFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MysteryFragment;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.fragment.VipCategoryFragment;
import com.melritor.ui.kt_activity.MainBonusActivity;

import java.util.List;

public class HomePresenter extends BasePresenter<BaseModel, ItemClickListener> {
    /**
     * Cleared and refilled on every load; Fragment instances are added to it through raw List
     * casts.
     */
    public List<TitledItem> fragments;
    public Cache2<String, Object> dataCache;

    /**
     * Synchronized because it clears and refills the shared fragments list. It does nothing when
     * no view is attached, when the catalogue is not cached yet, or when the HomeFragment view has
     * no activity, whose strings the tab titles need.
     */
    public final synchronized void loadHomeData() {
        DebugLog.logMessage("HomePresenter loadData");
        if (this.view == null) {
            return;
        }

        DataBean dataBean = (DataBean) this.dataCache.get("data_bean");
        if (dataBean != null) {
            FragmentActivity activity = ((HomeFragment) this.view).getActivity();
            if (activity == null) {
                return;
            }

            this.fragments.clear();
            MainBean mainBean = dataBean.mMainBean;
            ChallengeBean.ChallengeMonthBean currentChallenge = dataBean.mChallengeData.getCurrentChallenge();
            // Without a current challenge the "all" tab gets an empty home image.
            String homeImg = currentChallenge != null ? currentChallenge.homeImg : "";

            // Cached under the same key "all" that the tab's FragmentData carries, which links the
            // fragment to its lists.
            this.dataCache.put("all", new FragmentExtraData(mainBean.mAllList, mainBean.dailyList));
            FragmentData allData = new FragmentData(activity.getString(R.string.all), "all", homeImg);
            Fragment allFragment = new AllFragment();
            Bundle allBundle = new Bundle();
            allBundle.putSerializable("data", allData);
            allFragment.setArguments(allBundle);
            ((List) this.fragments).add(allFragment);

            // The bonus tab goes either right after "all" or to the end, depending on the stored entry version
            BaseApplication context = PremiumUtils.application;
            String enterVersion = CoroutinePrefHelper.getString(context, "USER_ENTER_APP_VERSION", "25.9.0");
            // This test and the one below are complements, so with an unchanged preference,
            // version result and initialized flag the bonus tab is added exactly once.
            if (FormatUtils.compareVersions(enterVersion != null ? enterVersion : "", "") < 0 || ResourceUtils.initialized) {
                ((List) this.fragments).add(new BonusFragment());
            }

            for (CategoryBean category : mainBean.lists) {
                // Categories without image data get neither a tab nor a cache entry.
                if (category.image != null) {
                    String title = ResourceUtils.getStringByName(activity, category.folder);
                    this.dataCache.put(category.folder, new FragmentExtraData(category.image.allList, mainBean.dailyList));
                    FragmentData categoryData = new FragmentData(title, category.folder);
                    Fragment categoryFragment = new CategoryFragment();
                    Bundle categoryBundle = new Bundle();
                    categoryBundle.putSerializable("data", categoryData);
                    categoryFragment.setArguments(categoryBundle);
                    ((List) this.fragments).add(categoryFragment);
                }
            }

            MysteryBean mysteryData = mainBean.mMysteryData;
            // The mystery index counts positions in the list built so far; for example, [All,
            // Bonus, Cat1, Cat2] with index 2 becomes [All, Bonus, Mystery, Cat1, Cat2]. An index
            // equal to the size, which would append, is rejected, and negative indices are
            // skipped.
            if (mysteryData != null && LifecycleExtensionsKt.isNotEmpty(mysteryData.allData) && mysteryData.index < this.fragments.size()) {
                int mysteryIndex = mysteryData.index;
                if (mysteryIndex >= 0) {
                    this.fragments.add(mysteryIndex, new MysteryFragment());
                }
            }

            int packageIndex = mainBean.mPackageBean.index;
            // Inserted after the mystery tab, so the mystery insertion shifts the positions this
            // index refers to. The VIP tab goes directly after the package tab unless
            // MainBonusActivity.firstOpenApp is set.
            if (packageIndex < this.fragments.size() && packageIndex >= 0) {
                this.fragments.add(packageIndex, new PackageFragment());
                if (!MainBonusActivity.firstOpenApp) {
                    this.fragments.add(packageIndex + 1, new VipCategoryFragment());
                }
            }

            BaseApplication lastContext = PremiumUtils.application;
            String lastEnterVersion = CoroutinePrefHelper.getString(lastContext, "USER_ENTER_APP_VERSION", "25.9.0");
            if (FormatUtils.compareVersions(lastEnterVersion != null ? lastEnterVersion : "", "") >= 0 && !ResourceUtils.initialized) {
                ((List) this.fragments).add(new BonusFragment());
            }

            // Hands the view the catalogue and the final tab count.
            this.view.onItemClick(dataBean, this.fragments.size());
            DebugLog.logMessage("HomePresenter loadDataComplete finish");
        }
    }

    /** Rebuilds the home pages from the cached catalogue. */
    public final void refresh() {
        loadHomeData();
    }
}
