/*
 * Drives the monthly-challenge card on an explore screen. initData keeps the current month's
 * challenge, maps every month of that challenge's year to its challenge, and puts the other months
 * into mItemData as sub-list items. convert either shows a lock overlay or, once unlocked, builds
 * a horizontal sub-adapter one time, with a themed header for the current month and a footer that
 * opens the month list. convert(String, BaseViewHolder) binds each month cell from its database
 * state, and subAdapterRefresh re-applies that state to the header. initData must run first,
 * because both convert methods do nothing without the map and the current challenge.
 */
package com.melritor.bean.challenge_data;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatra.app.lib.promote.Analytics;
import app.artwork.transform.BitmapUtils;
import app.cache2.Cache2;
import com.melritor.compoent.explore_challenge.ExploreChallengeKt;
import app.glide2.GlideRequestBuilder;
import app.glide2.GlideRequests;
import app.listeners3.ExploreItemClickListener;
import app.ads2.MultiTaskHandler;
import app.listeners.ActionClickListener2;
import app.lock.LockFunctionManager;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.util3.DebugLog;
import app.util3.NightModeUtil;
import app.util3.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.adapter.RecycleExploreNewSubAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.ExploreItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.ChallengeMonth;
import com.melritor.databinding.ChallengeBadgeLayoutBinding;
import com.melritor.databinding.ExploreChallengeRecycleHeadLayoutBinding;
import com.melritor.databinding.ExploreChallengeRecycleItemLayoutBinding;
import com.melritor.databinding.ExploreChallengeRecycleMoreLayoutBinding;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;
import com.melritor.ui.activity.ChallengeMonthListActivity;
import com.melritor.ui.view.AutoFitImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExploreChallengeItem extends ExploreItem {
    /**
     * Unlock threshold for convert: the card opens once the achieve_growth_artist badge count is
     * at least this value.
     */
    public static final int EXPLORE_UNLOCK_COUNT = 15;
    /**
     * Challenge for the current month, as returned by ChallengeData. When it is null, initData
     * stops early and convert does nothing.
     */
    private ChallengeBean.ChallengeMonthBean mCurrentChallenge;
    /**
     * Month key to challenge for the current challenge's year, including the current month itself.
     * It is reused across initData calls and cleared at the start of each one.
     */
    private Map<String, ChallengeBean.ChallengeMonthBean> mChallengesByYear;

    @Override
    public void initData(DataBean bean, Cache2<String, Object> cache, LockFunctionManager lockFunctionManager) {
        super.initData(bean, cache, lockFunctionManager);

        // The map is created lazily and cleared before the null check below, so months from an
        // earlier data set never survive a later call.
        if (mChallengesByYear == null) {
            mChallengesByYear = new HashMap<>();
        }
        mChallengesByYear.clear();

        ChallengeData mChallengeData = bean.mChallengeData;

        mCurrentChallenge = mChallengeData.getCurrentChallenge();
        // Returning here skips mItemData.clear(), so the list keeps whatever an earlier call put
        // in it.
        if (mCurrentChallenge == null)
            return;

        mItemData.clear();
        List<ChallengeBean.ChallengeMonthBean> challenges = mChallengeData.getChallengesByYear(mCurrentChallenge.year);
        // For example, if the year holds months A, B and C and B is current, the map gets all
        // three and mItemData becomes [A, C]. A repeated month key overwrites the earlier map
        // entry.
        for (ChallengeBean.ChallengeMonthBean challenge : challenges) {
            mChallengesByYear.put(challenge.month, challenge);

            // This is a reference comparison, so only the exact current instance is left out of
            // the sub-list. It still stays in the map.
            if (challenge != mCurrentChallenge)
                mItemData.add(challenge.month);
        }

        DebugLog.logWithTag("zjx", "mItemData size = " + mItemData.size());
    }

    @Override
    public Integer getResLayoutId() {
        return R.layout.explore_item_type_b_challenge;
    }

    @Override
    public int getRecycleViewId() {
        return R.id.explore_other_container;
    }

    @Override
    public int getSubResLayoutId() {
        return R.layout.explore_challenge_recycle_item_layout;
    }

    @Override
    public int getItemType() {
        return 7;
    }

    @Override
    public String getText() {
        return PremiumUtils.application.getResources().getString(R.string.challenge_title);
    }

    @Override
    public void convert() {
        if (mCurrentChallenge == null)
            return;

        if (helper == null) return;

        AchieveBadge badge = DataBaseManager.getInstance().getAchieveBadgeMaps().get("achieve_growth_artist");
        View arrowView = helper.getView(R.id.exploreArrowRight);

        View rootHead = helper.getView(R.id.explore_head);

        ComposeView lockContainer = helper.getView(R.id.explore_lock_container);

        // The card unlocks when the badge exists and either has reached EXPLORE_UNLOCK_COUNT or
        // ChallengeBean.isNotDraw(mCache) returns false. A missing badge always keeps the card
        // locked.
        if (badge != null && (badge.getBadgeCount() >= EXPLORE_UNLOCK_COUNT || !ChallengeBean.isNotDraw(mCache))) {
            //unlock condition 1 badge adequately
            if(arrowView.getVisibility()==View.GONE){
                rootHead.setEnabled(true);
                lockContainer.setVisibility(View.GONE);
                arrowView.setVisibility(View.VISIBLE); //arrow
            }

            // This runs on every unlocked convert. unLockLayout returns at once when the
            // sub-adapter is already attached, so header and footer are built only once.
            unLockLayout();
        } else {
            rootHead.setEnabled(false);
            arrowView.setVisibility(View.GONE);
            // Locked state: the head stops taking clicks, and the Compose lock layout is drawn
            // into its container.
            ExploreChallengeKt.ExploreChallengeLockLayout(lockContainer);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public String convert(String month, BaseViewHolder holder) {
        // A month missing from mChallengesByYear leaves the recycled holder untouched and returns
        // null.
        ChallengeBean.ChallengeMonthBean challengeMonth = mChallengesByYear.get(month);
        if (challengeMonth == null) return null;

        // The database record picks one of three display states: unstarted, started or finished.
        ChallengeMonth challengeMonthDb = DataBaseManager.getInstance().getChallengeMothDbData(challengeMonth);

        ExploreChallengeRecycleItemLayoutBinding binding = ExploreChallengeRecycleItemLayoutBinding.bind(holder.itemView);
        ChallengeBadgeLayoutBinding badgeBind = binding.badgeLayout;
        int monthRes = ChallengeData.getGlobalMonthResId(challengeMonth.month);
        binding.month.setText(monthRes);

        // An unstarted month previews the first image of its first level. With no levels, no
        // visibility is changed, so the holder keeps what a previous bind set.
        if(challengeMonthDb.isChallengeUnStarted()){
            if(challengeMonth.levels.size() > 0){
                List<String> imgList = challengeMonth.levels.get(0).images;
                if(imgList.size() > 0){
                    String path = imgList.get(0);
                    showLoading(binding.artworkImage);
                    BitmapUtils.loadArtwork(path, binding.artworkBackground, binding.artworkImage);
                }

                binding.mysteryLayout.setVisibility(View.GONE);
                binding.artworkContainer.setVisibility(View.VISIBLE);
                badgeBind.getRoot().setVisibility(View.GONE);
            }
        } else if (challengeMonthDb.isChallengeStarted()) {
            // The loading animation is put on the image view before loadArtwork is given the same
            // view.
            showLoading(binding.artworkImage);
            String path = challengeMonthDb.getRecentPath();
            BitmapUtils.loadArtwork(path, binding.artworkBackground, binding.artworkImage);

            // A mystery artwork stays hidden behind the mystery layout until the database reports
            // it finished. Any other artwork is shown directly.
            if(!challengeMonth.isMystery(path)){
                binding.mysteryLayout.setVisibility(View.GONE);
                binding.artworkContainer.setVisibility(View.VISIBLE);
            }else {
                if(DataBaseManager.getInstance().isArtworkFinished(path)){
                    binding.mysteryLayout.setVisibility(View.GONE);
                    binding.artworkContainer.setVisibility(View.VISIBLE);
                }else {
                    binding.mysteryLayout.setVisibility(View.VISIBLE);
                    binding.artworkContainer.setVisibility(View.GONE);
                }
            }
            badgeBind.getRoot().setVisibility(View.GONE);
        } else if(challengeMonthDb.isChallengeFinished()) {
            badgeBind.getRoot().setVisibility(View.VISIBLE);
            binding.artworkContainer.setVisibility(View.GONE);
            binding.mysteryLayout.setVisibility(View.GONE);
            // Passing a null activity makes initBadgeViews set the background resource directly,
            // without the Glide rounding and padding.
            initBadgeViews(challengeMonth, badgeBind, null);
        }

        // The listener is set on every bind, so a recycled holder always opens the month it
        // currently shows.
        holder.itemView.setOnClickListener(new ActionClickListener2(challengeMonth, 2));

        // The return value is always null; the result of binding lies only in the holder's views.
        return null;
    }

    /**
     * Payload updates are ignored; a partial refresh does not change the month cells.
     */
    @Override
    public void convertPayloads(String str, BaseViewHolder holder) {

    }

    //use db data to refresh
    @Override
    public void subAdapterRefresh() {
        // Only the header is refreshed here. It needs a current activity, a bound helper and a
        // RecycleExploreNewSubAdapter on the sub list.
        super.subAdapterRefresh();

        Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
        if(activity == null)
            return;
        if (helper == null) return;

        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if(!(adapter instanceof RecycleExploreNewSubAdapter))
            return;

        DebugLog.logWithTag("zjx", "ExploreChallengeItem subAdapterRefresh ");

        RecycleExploreNewSubAdapter subAdapter = (RecycleExploreNewSubAdapter) adapter;
        ChallengeMonth challengeMonthDb = DataBaseManager.getInstance().getChallengeMothDbData(mCurrentChallenge);
        ViewGroup headLayout = subAdapter.getHeaderLayout();
        // The header's first child is the head view added in unLockLayout. It is rebound instead
        // of inflated again, so its theme and click listener stay.
        if(headLayout.getChildCount() > 0){
            ExploreChallengeRecycleHeadLayoutBinding binding = ExploreChallengeRecycleHeadLayoutBinding.bind(headLayout.getChildAt(0));
            refreshHeadData(activity, challengeMonthDb, binding);
        }
    }

    /**
     * Styles a badge for one month. With an activity, the background goes through Glide with
     * rounded corners and padding; without one, it is set as a plain resource.
     */
    private void initBadgeViews(ChallengeBean.ChallengeMonthBean challengeMonthBean, ChallengeBadgeLayoutBinding badgeBind, Activity activity) {
        if(challengeMonthBean == null)
            return;

        int bgRoundRes = ChallengeData.getGlobalMonthBadgeResId(challengeMonthBean.month);
        badgeBind.badgeMonth.setBackgroundResource(bgRoundRes);

        //month tag
        String month = challengeMonthBean.month;

        TextView badgeYearView = badgeBind.badgeYear;
        ChallengeData.initGlobalYearGradient(badgeYearView, month);
        badgeYearView.setText(challengeMonthBean.year);

        int bgRes = R.drawable.explore_challenge_badge_normal_bg;
        // The year background is used for the first challenge month in any year other than the
        // first challenge year. Every other month gets the normal background.
        if(challengeMonthBean.month.equals(DataBaseManager.getInstance().getFirstChallengeMonth())
                && !challengeMonthBean.year.equals(DataBaseManager.getInstance().getFirstChallengeYear())){
            bgRes = R.drawable.explore_challenge_badge_year_bg;
        }

        ImageView badgeView = badgeBind.badgeBg;
        if(activity != null){
            // The +0.5f rounds dp to the nearest pixel. At density 2.75, 1dp gives 3px of padding
            // and the 7dp radius below gives 19.75, cast to 19px.
            int infoWith = (int) (1 * MultiTaskHandler.displayMetricsOf(PremiumUtils.application, "context").density + 0.5f);
            badgeBind.getRoot().setPadding(infoWith, infoWith, infoWith, infoWith);

            int radius = (int) (7 * activity.getResources().getDisplayMetrics().density + 0.5f);
            RoundedCorners corners = new RoundedCorners(radius);
            ((GlideRequests) Glide.with(activity))
                    .loadResource(bgRes)
                    .transform(corners)
                    .error(bgRes)
                    .placeholder(bgRes)
                    .into(badgeView);

        }else {
            badgeView.setImageResource(bgRes);
        }
    }

    /**
     * Loads the day or night loading GIF through the helper's context, so helper must already be
     * bound.
     */
    private void showLoading(ImageView view){
        int bg = R.drawable.loading;
        if(NightModeUtil.isNightMode(PremiumUtils.application)){
            bg = R.drawable.dark_loading;
        }

        ((GlideRequests) Glide.with(helper.itemView.getContext())).asGifRequest().load(bg).into(view);
    }

    private void unLockLayout(){
        Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();

        if(activity == null)
            return;

        // The attached adapter is the marker that the sub list is already built. Without this
        // check, every convert would add another header and footer.
        RecyclerView recyclerView = helper.getView(getRecycleViewId());
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if(adapter != null) return;

        // Builds and attaches the sub-adapter. It is kept as BaseQuickAdapter so header and footer
        // can be added to it.
        BaseQuickAdapter subAdapter = adapterBindRecycleView(4f);

        BaseApplication context = PremiumUtils.application;

        View headView = LayoutInflater.from(context).inflate(R.layout.explore_challenge_recycle_head_layout, recyclerView, false);
        subAdapter.addHeaderView(headView, 0, 0);

        ChallengeMonth challengeMonthDb = DataBaseManager.getInstance().getChallengeMothDbData(mCurrentChallenge);

        ExploreChallengeRecycleHeadLayoutBinding binding = ExploreChallengeRecycleHeadLayoutBinding.bind(headView);
        boolean isNightMode = NightModeUtil.isNightMode(activity);
        // Day and night branches set the same group of header views, so a view added to one branch
        // needs its counterpart in the other.
        if(!isNightMode){
            int cardBgColor = Color.parseColor("#ffffff");
            binding.headCard.setCardBackgroundColor(cardBgColor);

            int headImg = R.drawable.explore_challenge_head_bg;
            binding.headBg.setImageResource(headImg);

            int monthBgRes = R.drawable.challenge_month_tag_bg_new;
            TextView monthView = binding.monthTag;
            monthView.setBackgroundResource(monthBgRes);

            int headLabelBgColor = Color.parseColor("#ffffff");
            binding.artworkContainer.setBackgroundColor(headLabelBgColor);
            int successLogoRes = R.drawable.explore_challenge_success_logo;

            binding.successLogo.setImageResource(successLogoRes);
            int titleColor = Color.parseColor("#3C3C3C");
            binding.title.setTextColor(titleColor);

            int specialBgRes = R.drawable.explore_challenge_special;
            binding.specialTag.setBackgroundResource(specialBgRes);

            int giftBgRes = R.drawable.explore_challenge_gift_bg;
            View giftBgView = binding.giftLayout;
            giftBgView.setBackgroundResource(giftBgRes);
            int giftRes = R.drawable.explore_challenge_gift;
            ImageView giftView = binding.giftIcon;
            giftView.setImageResource(giftRes);
            int lockMsgTextColor = Color.parseColor("#D84A85");
            binding.giftText.setTextColor(lockMsgTextColor);


            int mysteryIconRes = R.drawable.mystery_small_new;
            binding.mysteryIcon.setImageResource(mysteryIconRes);
        }else {
            //darkMode
            binding.giftText.setTextColor(Color.parseColor("#E1E1E1"));

            binding.giftIcon.setImageResource(R.drawable.explore_challenge_gift_dark);
            binding.giftLayout.setBackgroundResource(R.drawable.explore_challenge_gift_bg_dark);

            binding.specialTag.setBackgroundResource(R.drawable.explore_challenge_special_dark);


            binding.title.setTextColor(Color.parseColor("#E1E1E1"));

            binding.headCard.setCardBackgroundColor(Color.parseColor("#22252D"));
            binding.artworkContainer.setBackgroundColor(Color.parseColor("#22252D"));

            binding.headBg.setImageResource(R.drawable.explore_challenge_head_bg_dark);

            binding.monthTag.setBackgroundResource(R.drawable.challenge_month_tag_bg_new_dark);

            binding.successLogo.setImageResource(R.drawable.explore_challenge_success_logo_dark);
            binding.mysteryIcon.setImageResource(R.drawable.mystery_small_new_dark);
        }

        //month title
        int monthRes = mCurrentChallenge.getCurrentMonthResId();
        // A result of zero or less is treated as no resource, and the month tag keeps its layout
        // text.
        if(monthRes > 0){
            TextView monthView = binding.monthTag;
            monthView.setText(monthRes);
        }

        //name
        if(mCurrentChallenge.activity){
            binding.specialTag.setVisibility(View.VISIBLE);
            String name = mCurrentChallenge.name;
            binding.title.setText(name);
        }else {
            binding.specialTag.setVisibility(View.INVISIBLE);
            binding.title.setText(R.string.challenge_limited);
        }

        // The state-dependent parts are applied last, through the same method subAdapterRefresh
        // calls later.
        refreshHeadData(activity, challengeMonthDb, binding);

        // The header click goes through ExploreItemClickListener with code 1 and this item. The
        // month cells use ActionClickListener2 with code 2 instead.
        headView.setOnClickListener(new ExploreItemClickListener(this, 1, activity));

        //footer
        View footView = LayoutInflater.from(context).inflate(R.layout.explore_challenge_recycle_more_layout, recyclerView, false);
        // The footer is added at index mItemData.size(), after all month cells.
        subAdapter.addFooterView(footView, mItemData.size(), 0);
        footView.setOnClickListener((v) -> {
            ActivityStack.Holder.INSTANCE.startActivityOf(ChallengeMonthListActivity.class);
        });

        ExploreChallengeRecycleMoreLayoutBinding binding1 = ExploreChallengeRecycleMoreLayoutBinding.bind(footView);
        if(!isNightMode){
            binding1.moreCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            binding1.arrowCard.setCardBackgroundColor(Color.parseColor("#EEE6FF"));
            binding1.moreArrow.setImageResource(R.drawable.explore_challenge_more_arrow);
            binding1.moreText.setTextColor(Color.parseColor("#9562FA"));
        }else {
            //dark
            binding1.moreCard.setCardBackgroundColor(Color.parseColor("#22252D"));
            binding1.arrowCard.setCardBackgroundColor(Color.parseColor("#423E57"));
            binding1.moreArrow.setImageResource(R.drawable.explore_challenge_more_arrow_dark);
            binding1.moreText.setTextColor(Color.parseColor("#B796FA"));
        }
    }

    /**
     * Sets the header for the current challenge's state. The unstarted state shows the activity
     * logo and gift; the started state shows the latest artwork and gift; the finished state shows
     * the badge and success logo.
     */
    private void refreshHeadData(Activity activity, ChallengeMonth challengeMonthDb, ExploreChallengeRecycleHeadLayoutBinding binding) {
        ChallengeBadgeLayoutBinding badgeBind = binding.badgeLayout;
        AutoFitImageView showView = binding.artworkImage;
        ImageView activityLogoView = binding.activityLogo;
        if(challengeMonthDb.isChallengeUnStarted()){
            activityLogoView.setVisibility(View.VISIBLE);
            badgeBind.getRoot().setVisibility(View.GONE);
            binding.artworkContainer.setVisibility(View.GONE);

            binding.giftLayout.setVisibility(View.VISIBLE);
            binding.successLogo.setVisibility(View.GONE);

            // The remote activity image replaces the logo only for activity challenges with a
            // non-empty URL. It uses 8dp corners and falls back to the normal logo on error.
            if(mCurrentChallenge.activity && !TextUtils.isEmpty(mCurrentChallenge.activityImg)){
                GlideRequestBuilder<Drawable> request = ((GlideRequests) Glide.with(activity))
                        .loadString(mCurrentChallenge.activityImg);
                int radius = (int) (8 * activity.getResources().getDisplayMetrics().density + 0.5f);
                request.transform(new RoundedCorners(radius))
                        .error(R.drawable.explore_challenge_normal_logo)
                        .placeholder(R.drawable.explore_challenge_normal_logo)
                        .into(activityLogoView);
            }
        } else if (challengeMonthDb.isChallengeStarted()) {
            activityLogoView.setVisibility(View.GONE);
            badgeBind.getRoot().setVisibility(View.GONE);
            binding.artworkContainer.setVisibility(View.VISIBLE);

            binding.giftLayout.setVisibility(View.VISIBLE);
            binding.successLogo.setVisibility(View.GONE);

            // The header shows the most recently used artwork path, logged before loading, with
            // the loading GIF as a placeholder first.
            String path = challengeMonthDb.getRecentPath();
            DebugLog.appendLogLine("refreshHeadData recentPath = " + path);

            showLoading(showView);

            BitmapUtils.loadArtwork(path, binding.artworkBackground, showView);

            //mystery
            if(mCurrentChallenge != null){
                // The mystery icon marks a mystery artwork only while it is unfinished; it hides
                // once the database reports it done.
                if(mCurrentChallenge.isMystery(path)){
                    if(DataBaseManager.getInstance().isArtworkFinished(path)){
                        binding.mysteryIcon.setVisibility(View.GONE);
                    }else {
                        binding.mysteryIcon.setVisibility(View.VISIBLE);
                    }
                }else {
                    binding.mysteryIcon.setVisibility(View.GONE);
                }
            }
        } else if (challengeMonthDb.isChallengeFinished()) {
            activityLogoView.setVisibility(View.GONE);
            badgeBind.getRoot().setVisibility(View.VISIBLE);
            binding.artworkContainer.setVisibility(View.GONE);

            binding.giftLayout.setVisibility(View.GONE);
            binding.successLogo.setVisibility(View.VISIBLE);

            // Passing the activity here makes the header badge take the Glide path, with rounded
            // corners and padding.
            initBadgeViews(mCurrentChallenge, badgeBind, activity);
        }
    }

    /**
     * True only when both substrings appear anywhere in the name, in any order. A null argument
     * throws NullPointerException.
     */
    public static boolean isChallengeJigsaw(String jigsaw) {
        return jigsaw.contains("challenge") && jigsaw.contains("_index_");
    }

    public static void openChallengeMonth(ChallengeBean.ChallengeMonthBean mCurrentChallenge, View view) {
        openChallengeMonthImpl(mCurrentChallenge, view);
    }

    private static void openChallengeMonthImpl(ChallengeBean.ChallengeMonthBean mCurrentChallenge, View view) {
        // Clicks go through Utils.isClickAllowed. Nothing happens when there is no current
        // activity; otherwise two analytics events are logged and challenge detail opens for the
        // given year and month.
        if(Utils.isClickAllowed(view)){
            Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
            if(activity != null){
                Analytics.logEvent("explore_monthChallenge");
                Analytics.logEventWithParam("monthChallenge_enter", "explore");

                ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
                bundle.setYear(mCurrentChallenge.year);
                bundle.setMonth(mCurrentChallenge.month);

                bundle.start(activity);
            }
        }
    }

    /**
     * Works like openChallengeMonthImpl, but uses the caller's activity without a null check and
     * always opens this item's current challenge.
     */
    private void openUnlockedChallengeMonth( Activity activity, View view){
        if(Utils.isClickAllowed(view)){
            Analytics.logEvent("explore_monthChallenge");
            Analytics.logEventWithParam("monthChallenge_enter", "explore");

            ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
            bundle.setYear(mCurrentChallenge.year);
            bundle.setMonth(mCurrentChallenge.month);

            bundle.start(activity);
        }
    }

    /**
     * Static bridge that lets callers outside the class reach the private instance method on a
     * given item.
     */
    public static void openUnlockedChallenge(ExploreChallengeItem  mSelf, Activity activity, View view) {
        mSelf.openUnlockedChallengeMonth(activity,view);
    }
}
