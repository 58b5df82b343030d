/*
 * Binds a saved artwork in a collection list, replacing the parent's binding. Mystery paths read
 * their progress from DataBaseManager and store it on this object, then show the full artwork only
 * when it is complete; otherwise they reuse the parent's mystery view. Every path then gets
 * long-press setup, a lock icon decided by daily-new rules and ad-free status, and a
 * MultiActionClickListener whose click ends in handleCollectItemClick. That handler either opens
 * the item through the callback or, when the saved artwork file has no content, asks the adapter's
 * listener to load a cover or handle the item.
 */
package com.melritor.dao.bean;

import com.no.color.R;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import app.resources.PremiumUtils;

import app.glide2.GlideRequests;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.bean.explore_daily_new_data.DailyNewBean;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.dao.data.DataBaseManager;

import app.ui.click.ItemClickCallback;

import click.MultiActionClickListener;

import app.util3.FileUtils;
import app.util3.LongPressUtils;

import app.data.DataFiles;

import app.artwork.transform.BitmapUtils;

public class CollectArtWork extends ArtWork {

    @Override
    public void convert(BaseViewHolder holder, ItemClickCallback callback) {
        if (path == null) {
            return;
        }
        // Unlike the parent, only a placeholder is set and no night-mode variant is chosen.
        ImageView imageView = holder.getView(R.id.item_loading);
        ((GlideRequests) Glide.with(holder.itemView.getContext()))
                .asGifRequest()
                .placeholder(R.drawable.loading)
                .into(imageView);

        boolean isMystery = path.contains("mystery");
        holder.setGone(R.id.mystery_container, false);
        holder.setGone(R.id.mystery_badge, false);
        holder.setGone(R.id.collect_love, false);
        holder.setGone(R.id.daily_reward_logo, false);
        holder.setGone(R.id.vip_artwork_logo, false);

        ImageView imageView1 = holder.getView(R.id.item_artwork);
        imageView1.setImageDrawable(null);
        imageView1.setVisibility(View.VISIBLE);

        if (isMystery) {
            // The pair is (current, total). For example, (120, 120) counts as complete and loads
            // the image, while (40, 120) or (0, 0) shows the mystery progress view.
            Pair<Integer, Integer> progress = DataBaseManager.getInstance().findUserWorkProgress(path);
            setCurrentStep(progress.first);
            setTotalStep(progress.second);
            if (progress.first >= progress.second && progress.second != 0) {
                BitmapUtils.loadArtwork(path, imageView1, imageView);
            } else {
                convertMystery(holder, callback, imageView);
            }
        } else {
            BitmapUtils.loadArtwork(path, imageView1, imageView);

            if (path.contains("vip")) {
                holder.setGone(R.id.vip_artwork_logo, true);
            }
        }

        // Unlike the parent, every path here gets long press, including vip and unfinished mystery
        // items.
        String todayImgPath = "";
        DailyNewEntity todayData = DailyNewBean.todayData;
        if (todayData != null) {
            todayImgPath = todayData.imgPath;
        }
        LongPressUtils.setupLongPressForHolder(holder, R.id.item_container, path,
                path.contains(DataFiles.mysteryPath) || path.contains("task") || isMystery || path.equals(todayImgPath), false);


        // The value passed for category_lock is true only for a daily-new path outside the reward
        // list when isNeedUnLock returns false and the user is not ad-free; reward-list and
        // non-daily paths pass false.
        if (path.contains("dailynew")) {
            if (DailyNewBean.AnaTestRewardList.contains(path)) {
                holder.setGone(R.id.category_lock, false);
                holder.setGone(R.id.daily_reward_logo, true);
            } else {
                holder.setGone(R.id.category_lock, !(ExploreDailyItem.isNeedUnLock(path) || PremiumUtils.isAdFree()));
            }
        } else {
            holder.setGone(R.id.category_lock, false);
        }

        holder.setVisible(R.id.collect_love, false);
        // 默认的点击事件监听
        View tvContainerView = holder.getView(R.id.item_container);
        // Replaces any click listener from a previous binding of this reused holder.
        tvContainerView.setOnClickListener(new MultiActionClickListener(this, callback, holder, 0));
    }

    private void handleCollectItemClick(ItemClickCallback callback, BaseViewHolder holder, View view) {
        if (callback == null) return;

        // Canvas paths open directly; any other path opens only when the file named by
        // getSavedArtworkName has content.
        if (path.contains("canvas")) {
            callback.onItemAction(path, null, holder.getAdapterPosition(), false);
        } else {
            String artworkName = DataBaseManager.getInstance().getSavedArtworkName(path);
            boolean artworkExist = FileUtils.hasFileContent(PremiumUtils.application, artworkName);
            if (artworkExist) {
                callback.onItemAction(path, null, holder.getAdapterPosition(), false);
            } else {
                // The fallback needs a MineItemListener callback; with any other callback a
                // missing file leads to no action.
                RecyclerMineAdapter.MineItemListener listener = callback instanceof RecyclerMineAdapter.MineItemListener ?
                        (RecyclerMineAdapter.MineItemListener) callback : null;
                if (listener != null) {
                    ImageView censorededView = holder.getView(R.id.category_lock);
                    // The lock visibility set during convert decides between loading a cover into
                    // it and the listener's own onItemAction.
                    if (censorededView.getVisibility() == View.VISIBLE) {
                        listener.loadCover(censorededView, path, holder.getAdapterPosition());
                    } else {
                        listener.onItemAction(holder.getAdapterPosition(), path);
                    }
                }

            }
        }
    }

    /**
     * Static entry point used by the click listener to reach the private handler of the given
     * instance.
     */
    public static void onCollectItemClick(CollectArtWork collectArtWork, ItemClickCallback callback, BaseViewHolder holder, View view) {
        collectArtWork.handleCollectItemClick(callback, holder, view);
    }
}
