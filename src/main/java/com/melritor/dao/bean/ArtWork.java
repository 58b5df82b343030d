/*
 * Holds the saved progress of one artwork identified by its path (current and total steps,
 * finished flags, last update time, accumulated duration and type) and binds it to a list cell.
 * The getters for the boxed counters turn a null value into zero, so callers always receive a
 * number. convert is the adapter entry point. It resets the cell's badges and starts a loading
 * animation. It then takes either the mystery branch (progress text, no thumbnail) or the normal
 * branch (artwork image plus badges), chosen by substrings of the path, and finally attaches
 * touch-scale or long-press handling. The static click entry points forward to private handlers
 * that report the path and adapter position to the callback.
 */
package com.melritor.dao.bean;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.Stable;

import app.resources.PremiumUtils;

import app.glide2.GlideRequests;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.gardebex.ad_common.view.CustomTextView;

import app.ui.click.ItemClickCallback;
import app.ui.click.PackageItemClickListener;

import app.util3.LongPressUtils;
import app.util3.NightModeUtil;

import app.billing2.PicType;

import analytics.AnalyticsEvents;

import app.artwork.transform.BitmapUtils;

import click.RewardClickListener;

import ui.touch.TouchScaleListener;

import app.data.DataFiles;

@Stable
public class ArtWork {
    public String path;
    /**
     * Boxed so a missing value can be null; getCurrentStep and getTotalStep replace null with 0 on
     * first read.
     */
    private Integer currentStep;
    private Integer totalStep;
    public boolean isFinished;//画完的时候
    public boolean isCanvasFinished;//画布上画完
    private Long updateTime = 0L;//最后一次修改的时间
    private Integer duration = 0;// 绘画累计时长
    /**
     * Compared against PicType ordinals, so stored values must follow PicType's declaration order.
     */
    private Integer type = 0;// 类型

    @Override
    public String toString() {
        // Appends the inherited identity hashCode after the closing brace, so two instances with
        // equal fields still print differently; duration and type are not included.
        return "ArtWork{" +
                "path='" + path + '\'' +
                ", currentStep=" + currentStep +
                ", totalStep=" + totalStep +
                ", isFinished=" + isFinished +
                ", isCanvasFinished=" + isCanvasFinished +
                ", updateTime=" + updateTime +
                '}' + hashCode();
    }

    public ArtWork(String path) {
        this.path = path;
    }

    public ArtWork() {

    }

    /**
     * Writes the 0 back into the field, so later direct reads of currentStep also see 0 instead of
     * null.
     */
    public int getCurrentStep() {
        if (currentStep == null) {
            currentStep = 0;
        }
        return currentStep;
    }

    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
    }

    public Integer getDuration() {
        if (duration == null) {
            duration = 0;
        }
        return duration;
    }

    /**
     * A null argument is stored as 0 immediately, unlike setCurrentStep and setTotalStep, which
     * keep null until their getter runs.
     */
    public void setDuration(Integer duration) {
        if (duration == null) {
            this.duration = 0;
        } else {
            this.duration = duration;
        }
    }

    public String getPath() {
        return path;
    }

    public int getTotalStep() {
        if (totalStep == null) {
            totalStep = 0;
        }
        return totalStep;
    }

    public Integer getType() {
        if (type == null) {
            type = 0;
        }
        return type;
    }

    public void setType(Integer type) {
        if (type == null) {
            this.type = 0;
        } else {
            this.type = type;
        }
    }

    /**
     * Compares the stored type with the ordinal of PicType.AI; the same test decides the AI
     * watermark in convert.
     */
    public boolean isAi() {
        return type == PicType.AI.ordinal();
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTotalStep(Integer totalStep) {
        this.totalStep = totalStep;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isCanvasFinished() {
        return isCanvasFinished;
    }

    public void setCanvasFinished(boolean isCanvasFinished) {
        this.isCanvasFinished = isCanvasFinished;
    }

    public Long getUpdateTime() {
        if (updateTime == null) {
            updateTime = 0L;
        }
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        if (updateTime == null) {
            this.updateTime = 0L;
        } else {
            this.updateTime = updateTime;
        }

    }

    /**
     * A null path returns before anything is touched, so the holder keeps whatever the previous
     * binding left in it.
     */
    public void convert(BaseViewHolder holder, ItemClickCallback callback) {
        if (path == null) {
            return;
        }
        // Loading animation, swapped for the dark variant in night mode and used both as the GIF
        // to load and as its placeholder.
        int defResId = R.drawable.loading;
        ImageView imageView = holder.getView(R.id.item_loading);
        if (NightModeUtil.isNightMode(PremiumUtils.application)) {
            defResId = R.drawable.dark_loading;
        }

        ((GlideRequests) Glide.with(holder.itemView.getContext()))
                .asGifRequest()
                .load(defResId)
                .placeholder(defResId)
                .into(imageView);

        // Every badge is reset first because list holders are reused; the branches below switch on
        // only the badge that applies, while the AI watermark follows getType directly.
        holder.setGone(R.id.mystery_container, false);
        holder.setGone(R.id.mystery_badge, false);
        holder.setGone(R.id.collect_love, false);
        holder.setGone(R.id.daily_reward_logo, false);
        holder.setGone(R.id.vip_artwork_logo, false);
        holder.setGone(R.id.ivAiWatermark, getType() == PicType.AI.ordinal());

        // An unfinished mystery shows its progress instead of its image; once isFinished is true
        // the path falls through to the normal branch.
        if (path.contains("mystery") && !isFinished) {
            convertMystery(holder, callback, imageView);

            View tvContainerView = holder.getView(R.id.item_container);
            // Mystery and package cells get only the press-scale touch feedback; long press is
            // cleared so a handler from a previous binding does not stay attached.
            tvContainerView.setOnTouchListener(new TouchScaleListener());
            tvContainerView.setOnLongClickListener(null);
        } else {
            convertNormal(holder, callback, imageView);
            if(path.contains("package")){
                View tvContainerView = holder.getView(R.id.item_container);
                tvContainerView.setOnTouchListener(new TouchScaleListener());
                tvContainerView.setOnLongClickListener(null);
            }else {
                // Path of today's daily-new image, or empty when DailyNewBean has no today entry;
                // it feeds the flag passed to the long-press setup.
                String todayImgPath = "";
                DailyNewEntity todayData = DailyNewBean.todayData;
                if (todayData != null) {
                    todayImgPath = todayData.imgPath;
                }
                // Vip items show the vip logo, but only those whose getParentFolderName result
                // equals vip get long press; the rest get touch scale only.
                if (path.contains("vip")) {
                    holder.setGone(R.id.vip_artwork_logo, true);
                    if (AnalyticsEvents.getParentFolderName(path).equals("vip")) {
                        // The fourth argument is true for mystery-folder, task, mystery or today's
                        // daily image paths; how it is used is decided inside LongPressUtils.
                        LongPressUtils.setupLongPressForHolder(holder, R.id.item_container, path,
                                path.contains(DataFiles.mysteryPath) || path.contains("task") || path.contains("mystery") || path.equals(todayImgPath), false);
                    } else {
                        // 默认的点击事件监听
                        View tvContainerView = holder.getView(R.id.item_container);
                        tvContainerView.setOnTouchListener(new TouchScaleListener());
                        tvContainerView.setOnLongClickListener(null);
                    }
                } else {
                    LongPressUtils.setupLongPressForHolder(holder, R.id.item_container, path,
                            path.contains(DataFiles.mysteryPath) || path.contains("task") || path.contains("mystery") || path.equals(todayImgPath), false);
                }
            }
        }
    }

    /**
     * Hides the artwork, shows the mystery container with progress and routes clicks through
     * PackageItemClickListener with 1 as its last argument, where convertNormal passes 0 to its
     * listener.
     */
    public void convertMystery(BaseViewHolder holder, ItemClickCallback callback, ImageView imageView) {
        ImageView ivMainImg = holder.getView(R.id.item_artwork);
        View mysteryContainer = holder.getView(R.id.mystery_container);
        CustomTextView mysteryProgress = holder.getView(R.id.mystery_progress);

        showMysteryThumb(ivMainImg, mysteryContainer, imageView, mysteryProgress);

        View tvContainerView = holder.getView(R.id.item_container);
        tvContainerView.setOnClickListener(new PackageItemClickListener(this, callback, holder, 1));
    }

    @SuppressLint("SetTextI18n")
    private void showMysteryThumb(ImageView ivMainImg, View mysteryContainer, View imageView, CustomTextView mysteryProgress) {
        ivMainImg.setVisibility(View.GONE);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }

        if (mysteryProgress != null) {
            if (getCurrentStep() != 0 && getTotalStep() != 0) {
                // Both counts must be non-zero, which also keeps the division safe; the percent is
                // floored, then raised to at least 1. For example, 3 of 400 steps gives 0.75,
                // which floors to 0 and is shown as 1%, while 250 of 400 is shown as 62%.
                long progress = Math.max(Math.round(Math.floor(getCurrentStep() * 100f / getTotalStep())), 1L);
                mysteryProgress.setVisibility(View.VISIBLE);
                mysteryProgress.setText(progress + "%");
            } else {
                mysteryProgress.setVisibility(View.GONE);
            }
        }

        if (mysteryContainer != null) {
            mysteryContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the previous drawable before loading so a reused cell does not show another artwork
     * while the new one loads; the loading view is handed to loadArtwork as well.
     */
    private void convertNormal(BaseViewHolder holder, ItemClickCallback callback, View imageView) {
        ImageView imageView1 = holder.getView(R.id.item_artwork);
        imageView1.setImageDrawable(null);
        imageView1.setVisibility(View.VISIBLE);

        BitmapUtils.loadArtwork(path, imageView1, imageView);

        holder.getView(R.id.item_container).setOnClickListener(new RewardClickListener(this, callback, holder, 0));

        // Within this class a mystery path reaches here only when finished, so it gets the mystery
        // badge; daily-new paths listed in AnaTestRewardList get the reward logo instead.
        if (path.contains("mystery")) {
            holder.setGone(R.id.mystery_badge, true);
        } else if (path.contains("dailynew") && DailyNewBean.AnaTestRewardList.contains(path)) {
            holder.setGone(R.id.daily_reward_logo, true);
        }
    }

    /**
     * Both handlers report the path, adapter position and true as the last flag, and do nothing
     * without a callback.
     */
    private void handleMysteryItemClick(ItemClickCallback callback, BaseViewHolder holder, View view) {
        if (callback != null) {
            callback.onItemAction(path, null, holder.getAdapterPosition(), true);
        }
    }

    private void handleNormalItemClick(ItemClickCallback callback, BaseViewHolder holder, View view) {
        if (callback != null) {
            callback.onItemAction(path, null, holder.getAdapterPosition(), true);
        }
    }


    /**
     * Static entry points let the click listener classes reach the private handlers of a given
     * instance.
     */
    public static void onMysteryItemClick(ArtWork artWork, ItemClickCallback callback, BaseViewHolder holder, View view) {
        artWork.handleMysteryItemClick(callback, holder, view);
    }

    public static void onNormalItemClick(ArtWork artWork, ItemClickCallback callback, BaseViewHolder holder, View view) {
        artWork.handleNormalItemClick(callback, holder, view);
    }
}
