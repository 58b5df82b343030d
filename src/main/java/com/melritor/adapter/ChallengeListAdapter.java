/*
 * Builds a challenge list from year header rows (type 2) and month rows (type 3) for a multi-type
 * RecyclerView adapter. For each month row, convert looks up the stored progress record and styles
 * the row as current or not by comparing the bean's reference with currentMonth. bindMonthItem
 * then picks one of three progress states and fills the title, thumbnails, timer and gift
 * animation through bindLevelThumb, loadThumbnails, getLevelTime and playGiftAnimation. darkMode
 * is read once at construction, and giftAnimPlayed is shared by every row, so the gift animation
 * plays at most once per adapter.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.artwork.transform.BitmapUtils;
import app.glide2.GlideRequests;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import screen.ScreenUtils;
import app.util3.DebugLog;
import app.util3.NightModeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.bean.challenge_data.ChallengeMonthEntity;
import com.melritor.bean.challenge_data.ChallengeYearEntity;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.ChallengeMonth;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChallengeListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Read once in the constructor, so rows keep the text color of the mode that was active when
     * the adapter was created.
     */
    public final boolean darkMode;
    /**
     * Compared by reference with each row's bean, so it must be the same instance that is held in
     * the list, not an equal copy.
     */
    public final ChallengeBean.ChallengeMonthBean currentMonth;
    /**
     * Set on the first play and never reset in this class, so only the first current-month row
     * bound ever plays the gift animation.
     */
    public boolean giftAnimPlayed;

    /**
     * Registers the year and month layouts under item types 2 and 3; items of any other type have
     * no layout registered here.
     */
    public ChallengeListAdapter(ArrayList data, ChallengeBean.ChallengeMonthBean currentMonth) {
        super(data);
        addItemType(2, R.layout.adapter_challenge_list_year_layout);
        addItemType(3, R.layout.adapter_challenge_list_month_layout);
        darkMode = NightModeUtil.isNightMode(PremiumUtils.application);
        this.currentMonth = currentMonth;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Items must implement MultiItemEntity, type 2 items must be ChallengeYearEntity and type
        // 3 items must be ChallengeMonthEntity, or the casts throw.
        MultiItemEntity multiItemEntity = (MultiItemEntity) item;
        switch (multiItemEntity.getItemType()) {
            case 2:
                ChallengeYearEntity challengeYearEntity = (ChallengeYearEntity) multiItemEntity;
                holder.setText(R.id.year, challengeYearEntity.getYear());
                break;

            case 3:
                ChallengeBean.ChallengeMonthBean bean = ((ChallengeMonthEntity) multiItemEntity).getMonth();
                // The stored record supplies the progress state, finish level and per-level times
                // that bindMonthItem reads.
                ChallengeMonth dbData = DataBaseManager.getInstance().getChallengeMothDbData(bean);
                // The current month gets its own background, tag and fixed title color plus the
                // current-month arrow, and its true flag makes bindMonthItem play the gift and
                // show the single thumbnail.
                if (currentMonth == bean) {
                    holder.setBackgroundRes(R.id.itemBg, R.drawable.dapter_challenge_list_current_item_bg);
                    holder.setBackgroundRes(R.id.challengeMonth, R.drawable.challenge_month_tag_bg_new);
                    holder.setTextColor(R.id.month_title, Color.parseColor("#D84A85"));
                    bindMonthItem(holder, dbData, bean, R.drawable.challenge_month_current_arrow, true);
                } else {
                    holder.setBackgroundRes(R.id.itemBg, R.drawable.dapter_challenge_list_normal_item_bg);
                    holder.setBackgroundRes(R.id.challengeMonth, R.drawable.challenge_month_tag_normal_bg_new);
                    // Titles of non-current rows use one of two fixed colors, chosen by darkMode.
                    if (darkMode){
                        holder.setTextColor(R.id.month_title, Color.parseColor("#E1E1E1"));
                    }else{
                        holder.setTextColor(R.id.month_title, Color.parseColor("#3C3C3C"));
                    }
                    bindMonthItem(holder, dbData, bean, R.drawable.challenge_month_next_arrow, false);
                }

                // Runs for every month row after bindMonthItem, including when bindMonthItem
                // returns early.
                holder.setText(R.id.challengeMonth, bean.getCurrentMonthResId());

                break;
        }
    }

    /** Whether the item at an adapter position is a year header (type 2). */
    public final boolean isYearItem(int position) {
        return getItemViewType(position) == 2;
    }

    /** Binds the sticky year header view to the year item at an adapter position. */
    public final void bindYearHeader(int position, View headerView) {
        // Adapter positions include header views, so the header count is subtracted before
        // indexing the data list; a non-year item leaves the header view untouched.
        Object item = getItem(position - getHeaderLayoutCount());
        if (item instanceof ChallengeYearEntity) {
            ((TextView) headerView.findViewById(R.id.year)).setText(((ChallengeYearEntity) item).getYear());
        }
    }

    /**
     * Chooses between the unstarted, started and finished states of the stored record. With this
     * holder, setGone(id, true) shows a view and false hides it. In the unstarted state, the
     * currentMonth flag decides between the single thumbnail and the four-image strip, and it also
     * decides whether the gift plays.
     */
    public final void bindMonthItem(BaseViewHolder holder, ChallengeMonth challengeMonth,
                               ChallengeBean.ChallengeMonthBean challengeMonthBean, int arrowResId, boolean currentMonth) {
        if (challengeMonth.isChallengeUnStarted()) {
            //挑战未开始
            holder.setGone(R.id.month_success, false);
            holder.setGone(R.id.month_arrow, true);
            holder.setGone(R.id.month_time, false);
            playGiftAnimation(holder.getView(R.id.month_gift), currentMonth);
            holder.setImageResource(R.id.month_arrow, arrowResId);
            // The current month shows the single thumbnail, while other months show the four-image
            // strip set further down.
            holder.setGone(R.id.month_thumb, currentMonth);
            // Activity months use their own name and, when one is set, their remote image; other
            // months fall back to the default logo and challenge title.
            if (challengeMonthBean.activity) {
                if (!TextUtils.isEmpty(challengeMonthBean.activityImg)) {
                    ImageView imageView = holder.getView(R.id.month_thumb);
                    Activity act = ActivityStack.Holder.INSTANCE.getCurrentActivity();
                    // Glide is bound to the current Activity; when there is none, binding stops
                    // here, before the title and image strip are set.
                    if (act == null) {
                        return;
                    }
                    // 6dp rounded corners
                    ((GlideRequests) Glide.with(act)).load(challengeMonthBean.activityImg)
                            .transform(new RoundedCorners((int) (6.0F * ScreenUtils.getDisplayMetrics2(PremiumUtils.application, "context").density + 0.5F)))
                            .placeholder(R.drawable.explore_challenge_normal_logo)
                            .error(R.drawable.explore_challenge_normal_logo)
                            .into(imageView);
                }
                holder.setText(R.id.month_title, challengeMonthBean.name);
            } else {
                holder.setImageResource(R.id.month_thumb, R.drawable.explore_challenge_normal_logo);
                holder.setText(R.id.month_title, R.string.challenge_title);
            }
            holder.setGone(R.id.imagesContainer, !currentMonth);
            if (!currentMonth) {
                // Non-current unstarted months preview the images of the first level.
                loadThumbnails(holder, challengeMonthBean.levels.get(0).images);
            }
            return;
        }
        if (challengeMonth.isChallengeStarted()) {
            //挑战进行中
            holder.setGone(R.id.month_success, false);
            holder.setGone(R.id.month_arrow, true);
            playGiftAnimation(holder.getView(R.id.month_gift), currentMonth);
            holder.setImageResource(R.id.month_arrow, arrowResId);
            int finishLevel = challengeMonth.getFinishLevel();
            // The timer shows only when finishLevel is odd: a value of 3 shows it and 4 hides it.
            holder.setGone(R.id.month_time, finishLevel % 2 != 0);
            int currentLevel = 1;
            // Finish levels map in pairs onto the level in play: 1-2 to level 1, 3-4 to level 2,
            // 5-6 to level 3 and 7 to level 4. For example, finishLevel 5 binds levels.get(2) and
            // sets currentLevel to 3. Any other value binds no thumbnail and leaves currentLevel
            // at 1.
            switch (finishLevel) {
                case 1:
                case 2:
                    bindLevelThumb(holder, challengeMonthBean.levels.get(0), false);
                    currentLevel = 1;
                    break;
                case 3:
                case 4:
                    bindLevelThumb(holder, challengeMonthBean.levels.get(1), false);
                    currentLevel = 2;
                    break;
                case 5:
                case 6:
                    bindLevelThumb(holder, challengeMonthBean.levels.get(2), false);
                    currentLevel = 3;
                    break;
                case 7:
                    bindLevelThumb(holder, challengeMonthBean.levels.get(3), false);
                    currentLevel = 4;
                    break;
            }
            // If computing the remaining time fails, the error is logged and the timer keeps its
            // previous text.
            try {
                holder.setText(R.id.month_time, ChallengeMonth.getLeftTimeStr(getLevelTime(challengeMonthBean.levels.get(currentLevel - 1), challengeMonth)));
            }catch (Exception e){
                DebugLog.logException("dev", "challenge Left time obtain error ", e);
            }

            // The title is the challenge string followed by the level number, so currentLevel 2
            // appends "2".
            holder.setText(R.id.month_title, PremiumUtils.application.getString(R.string.challenge) + currentLevel);
        } else if (challengeMonth.isChallengeFinished()) {
            //挑战全部完成
            holder.setGone(R.id.month_success, true);
            holder.setGone(R.id.month_arrow, false);
            holder.setGone(R.id.month_gift, false);
            holder.setGone(R.id.month_time, false);
            holder.setGone(R.id.month_thumb, false);
            holder.setGone(R.id.imagesContainer, true);
            if (challengeMonthBean.activity) {
                holder.setText(R.id.month_title, challengeMonthBean.name);
            } else {
                holder.setText(R.id.month_title, R.string.challenge_title);
            }
            // Passing true skips the mystery placeholder in bindLevelThumb, so a finished month
            // always reveals the images of its last level.
            bindLevelThumb(holder, challengeMonthBean.levels.get(3), true);
            // Compares against the field rather than the parameter to choose between the two
            // success logos.
            if (challengeMonthBean == this.currentMonth) {
                holder.setImageResource(R.id.month_success, R.drawable.explore_challenge_success_logo);
            } else {
                holder.setImageResource(R.id.month_success, R.drawable.explore_challenge_month_success_logo);
            }
        }
    }

    /**
     * A mystery level stays behind a placeholder with the strip hidden unless the flag forces a
     * reveal; any other level shows its four-image strip.
     */
    public static void bindLevelThumb(BaseViewHolder holder, ChallengeBean.ChallengeLevel level, boolean currentMonth) {
        if ("mystery".equals(level.name) && !currentMonth) {
            holder.setGone(R.id.month_thumb, true);
            holder.setGone(R.id.imagesContainer, false);
            holder.setImageResource(R.id.month_thumb, R.drawable.mystery_small_new);
        } else {
            holder.setGone(R.id.month_thumb, false);
            holder.setGone(R.id.imagesContainer, true);
            loadThumbnails(holder, level.images);
        }
    }

    /**
     * Maps the images in order onto the first to fourth views, loading one artwork per list entry.
     */
    public static void loadThumbnails(BaseViewHolder holder, List images) {
        List<ImageView> imageViews = new ArrayList<>();
        imageViews.add(holder.getView(R.id.first));
        imageViews.add(holder.getView(R.id.second));
        imageViews.add(holder.getView(R.id.third));
        imageViews.add(holder.getView(R.id.fourth));

        for (int i = 0; i < images.size(); i++) {
            BitmapUtils.loadArtwork((String) images.get(i), imageViews.get(i), null);
        }
    }

    /**
     * Picks the stored time field that matches the level name; any unknown name returns 0.
     */
    public static long getLevelTime(ChallengeBean.ChallengeLevel level, ChallengeMonth month){
        if ("simple".equals(level.name)) {
            return month.getSimpleTime();
        } else if ("jigsaw".equals(level.name)) {
            return  month.getJigsawTime();
        }  else if ("mystery".equals(level.name)) {
            return  month.getMysteryTime();
        } else if ("full".equals(level.name)) {
            return  month.getFullTime();
        }
        return 0;
    }

    /**
     * Only the first current-month row bound ever shows and plays the Lottie view, which is hidden
     * again 3 seconds later. Non-current rows always hide it.
     */
    public final void playGiftAnimation(LottieAnimationView lottie, boolean currentMonth) {
        if (currentMonth) {
            if (!giftAnimPlayed) {
                giftAnimPlayed = true;
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                // The timer emits once after 3 seconds, and observeOn moves the hide onto the main
                // thread, where view changes must run.
                Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(aLong -> {
                            lottie.setVisibility(View.GONE);
                        }).subscribe();
            }
        } else {
            lottie.setVisibility(View.GONE);
        }
    }
}
