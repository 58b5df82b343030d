/*
 * Fills the "all" category list from fragmentExtraData and package flags taken from the cached
 * DataBean. Under several conditions it adds a header card for the current monthly challenge.
 * Image clicks are tracked, vip images go through a separate path when the user is not ad-free,
 * and a colour-finish event removes an image path. onDestroyView drops the adapter's listener and
 * lists.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.PremiumUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.melritor.adapter.RecyclerAllAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.FragmentExtraData;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.package_data.PackageBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ChallengeAllHeadLayoutBinding;
import com.melritor.ui.kt_activity.MainBonusActivity;

import app.achievement.AchieveState;

import app.util3.NightModeUtil;
import app.util3.DebugLog;

import app.time.Clock;

import org.greenrobot.eventbus.Subscribe;

import com.melritor.base.BasePresenter;

import app.listeners3.ChallengeMonthClickListener;

import app.glide2.GlideRequests;

import analytics.AnalyticsEvents;

public class AllFragment extends BaseAllCategoryFragment<BasePresenter> {

    public RecyclerAllAdapter recyclerAdapter;

    public AchieveState helper;

    @Override
    public final void initData(@Nullable Bundle savedInstanceState) {
        if (viewBinding == null) {
            return;
        }
        // If loading the fragment data fails, nothing is bound.
        if (!loadFragmentData()) {
            return;
        }

        FragmentExtraData extraData = fragmentExtraData;
        if (extraData == null) {
            return;
        }

        // Each list is cleared before copying, so a repeated initData does not duplicate entries.
        recyclerAdapter.dailyList.clear();
        recyclerAdapter.dailyList.addAll(extraData.mainDailyList);
        recyclerAdapter.allList.clear();
        recyclerAdapter.allList.addAll(extraData.allList);
        recyclerAdapter.setNewData(recyclerAdapter.allList);
        // The cached "data_bean" may be absent or of another type; the instanceof check leaves the
        // adapter's package fields unchanged in that case.
        Object dataBean = eventCache.get("data_bean");
        if (dataBean instanceof DataBean) {
            PackageBean packageBean = ((DataBean) dataBean).mMainBean.mPackageBean;
            recyclerAdapter.showInAllData = packageBean.showInAllData;
            recyclerAdapter.packageItem = packageBean.getPackageItem();
        }

        // The listener refers back to this fragment and is set to null again in onDestroyView.
        recyclerAdapter.clickListener = this::handleImageClick;
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
        setupRecyclerView(recyclerAdapter.allList.size());

        // The header is considered only after the app's first open and when the growth-artist
        // count is non-zero. Any failed check below returns without a header.
        if (!MainBonusActivity.firstOpenApp && helper.getGrowthArtistCount() != 0) {
            Object object = eventCache.get("data_bean");
            if(!(object instanceof DataBean)){
                return;
            }

            ChallengeBean.ChallengeMonthBean currentChallenge = ((DataBean) object).mChallengeData.getCurrentChallenge();
            if(currentChallenge == null){
                return;
            }


            AchieveBadge achieveBadge = (AchieveBadge) DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
            DebugLog.logWithTag("dbg", "AllFragment achieveBadge = " + achieveBadge);
            // The header continues when the growth-artist badge is missing, when it has at least
            // 15 entries, or when ChallengeBean.isNotDraw returns false.
            if ((achieveBadge == null || achieveBadge.getBadgeCount() >= 15L) ||
                    !ChallengeBean.isNotDraw(eventCache)) {
                ChallengeMonth monthDbData = DataBaseManager.getInstance().getChallengeMothDbData(currentChallenge);
                // 259,200,000 ms is 3 × 24 × 3,600 × 1,000, which is three days. A home-show date
                // four days ago gives 345,600,000, so no header is added.
                if (Clock.getInstance().currentTime() - monthDbData.getHomeShowDate() < 259200000L) {
                    View headView = LayoutInflater.from(getContext()).inflate(R.layout.challenge_all_head_layout, null, false);
                    recyclerAdapter.setHeaderView(headView);
                    final ChallengeAllHeadLayoutBinding headBinding = ChallengeAllHeadLayoutBinding.bind(headView);
                    int challengeNameRes = currentChallenge.getCurrentMonthResId();
                    // A resource id of zero or less hides the month text instead of setting it.
                    if(challengeNameRes > 0) {
                        headBinding.monthText.setText(challengeNameRes);
                    } else {
                        headBinding.monthText.setVisibility(View.GONE);
                    }

                    FragmentActivity activity = getHostActivity();
                    if (activity != null) {
                        // The card colour follows the night-mode setting: dark in night mode,
                        // white otherwise.
                        if (NightModeUtil.isNightMode(activity)) {
                            headBinding.getRoot().setCardBackgroundColor(Color.parseColor("#313540"));
                        } else {
                            headBinding.getRoot().setCardBackgroundColor(Color.parseColor("#ffffff"));
                        }


                        // Without an image URL the header keeps the layout's own image. With one,
                        // the corner radius is 8 dp rounded to pixels: at density 2.75, 8 × 2.75 +
                        // 0.5 = 22.5, which becomes 22 px.
                        if (!TextUtils.isEmpty(fragmentData.mChallengeHomeImg)) {

                            ((GlideRequests) Glide.with(activity)).load(fragmentData.mChallengeHomeImg)
                                    .transform(new RoundedCorners((int) (8.0F * activity.getResources().getDisplayMetrics().density + 0.5f)))
                                    .placeholder(R.drawable.challenge_all_normal_logo)
                                    .error(R.drawable.challenge_all_normal_logo)
                                    .into(headBinding.challengeImage);
                        }

                        // The header's click handler receives the current challenge and the
                        // activity.
                        headView.setOnClickListener(new ChallengeMonthClickListener(currentChallenge, activity));
                    }
                }
            }
        }

    }

    @Override
    public final boolean handleImageClick(String imgClickFlag, final RecyclerView.Adapter adapter, final int position, boolean isCompleted) {
        // Only positions 0 to 7 log the event and store the click flag under analytics_ne8_F.
        if (position < 8) {
            AnalyticsEvents.trackNewEvent("analytics_ne8");
            eventCache.put("analytics_ne8_F", imgClickFlag);
        }

        // Flags without "vip" go to the base handler.
        if (!imgClickFlag.contains("vip")) {
            return super.handleImageClick(imgClickFlag, adapter, position, isCompleted);
        }

        // For a vip image when the user is not ad-free, the click goes to VipClickHelper and false
        // is returned; with no host activity it just returns false. Ad-free users fall through to
        // the base handler.
        if (!PremiumUtils.isAdFree()) {
            FragmentActivity activity = getHostActivity();
            if (activity != null) {
                VipCategoryFragment.VipClickHelper.handleVipPictureClick(position, activity,
                        adapter, imgClickFlag, eventCache, isCompleted);
            }

            return false;
        }

        return super.handleImageClick(imgClickFlag, adapter, position, isCompleted);
    }


    /**
     * Removes the image path named in the event, passing true.
     */
    @Subscribe
    public void onColorFinish(BaseAllCategoryFragment.NameFlag nameFlag) {
        removeImagePath(nameFlag.name, true);
    }

    @Override
    public final void onDestroyView() {
        // The adapter's listener and lists are cleared before the base teardown, so the adapter no
        // longer points back to this fragment or keeps its data.
        if (recyclerAdapter != null) {
            recyclerAdapter.clickListener = null;
            recyclerAdapter.allList.clear();
            recyclerAdapter.dailyList.clear();
        }
        super.onDestroyView();
    }
}
