/*
 * Binds a list of month headers, daily artwork rows and native ad slots, choosing the row layout
 * by item type. A full bind goes through convert, and a partial refresh goes through
 * convertPayloads. The two share state kept on the header entity: hasComplete and the hash of the
 * holder that shows the header. That state lets a newly finished artwork find and rebind its
 * month's header on screen, and then unlock the month's reward row by rebinding the whole list. Ad
 * rows stay placeholders until setNativeAd supplies an ad, which bindNativeAd then moves into
 * whichever ad row is bound.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.LayoutNativeAdDailyBinding;
import app.util3.LongPressUtils;
import app.util3.Utils;
import com.trello.rxlifecycle2.android.ActivityEvent;
import app.navigation.ActivityStack;
import app.ui.click.TodayNativeClickListener;
import com.melritor.MyApp;
import app.glide2.GlideRequests;
import app.util3.FileUtils;
import app.ui.click.ItemClickCallback;
import app.util3.NightModeUtil;
import app.factory.DisplayUtils;
import app.ui.click.DailyHeadToggleClickListener;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.ImageLoader;
import app.mvp.BaseView;
import app.util3.DebugLog;
import nativead.NativeAdHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import adview.NativeAdViewBinder;
import app.util3.LifecycleExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecyclerHomeDailyAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Decides the ad card background in bindNativeAd: the common background color when true, the
     * artwork background otherwise.
     */
    public final boolean useCommonBg;

    /**
     * Target of artwork taps routed through onItemClick.
     */
    public ItemClickCallback itemTouchHelper;
    /**
     * Receives taps on locked month headers; unlocked headers toggle through
     * DailyHeadToggleClickListener instead.
     */
    public HeadClickListener headClickListener;
    /**
     * Ad shared by every type-3 row; while it is null, ad rows keep their placeholder layout and
     * only get the placeholder click handler.
     */
    public NativeAdHolder nativeAd = null;
    public String tag;

    /**
     * Uses item_main_daily for artwork rows and the common background for ad cards.
     */
    public RecyclerHomeDailyAdapter(List data, int showMode){
        super(data);
        this.useCommonBg = true;

        // Type numbers match getItemType of the entities: 1 is a month header cast to
        // DailyNewHeadEntity, 2 a daily artwork cast to DailyNewEntity, 3 a native ad slot.
        addItemType(1, R.layout.item_home_daily_head);
        addItemType(2, R.layout.item_main_daily);
        addItemType(3, R.layout.layout_native_ad_daily);
    }

    /**
     * Uses item_home_daily for artwork rows and the artwork background for ad cards.
     */
    public RecyclerHomeDailyAdapter(List data) {
        super(data);
        this.useCommonBg = false;
        addItemType(1, R.layout.item_home_daily_head);
        addItemType(2, R.layout.item_home_daily);
        addItemType(3, R.layout.layout_native_ad_daily);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object _item) {
        MultiItemEntity item = (MultiItemEntity) _item;
        switch (holder.getItemViewType()) {
            case 1: {
                DailyNewHeadEntity headEntity = (DailyNewHeadEntity) item;
                // Premium users get every header unlocked; the flag is written into the entity, so
                // it stays cleared for later binds too.
                if (MyApp.isPremium()) {
                    headEntity.isLock = false;
                }
                // bindHeadEntity updates hasComplete and records this holder's hash; reward rows
                // of the month and later payload refreshes read both.
                bindHeadEntity(holder, headEntity);
                bindHeadClick(holder, headEntity);
                break;
            }
            case 2: {
                DailyNewEntity item1 = (DailyNewEntity) item;
                String path = item1.imgPath;

                ImageView item_loading = holder.getView(R.id.item_loading);
                // Animated placeholder, with a dark variant in night mode, shown while the artwork
                // loads.
                int loadLogo1 = R.drawable.loading;
                if (NightModeUtil.isNightMode(MyApp.context)) {
                    loadLogo1 = R.drawable.dark_loading;
                }
                GlideRequests with1 = (GlideRequests) Glide.with(mContext);
                with1.asGifRequest().load(loadLogo1).into(item_loading);
                // Finished state is read from the database on each bind, not kept in the entity.
                boolean isArtworkFinished = DataBaseManager.getInstance().isArtworkFinished(path);
                ImageView imageView = holder.getView(R.id.item_artwork);
                // Cleared so a recycled holder does not show the previous row's artwork while the
                // new one loads.
                imageView.setImageDrawable(null);

                // reward artwork of a month
                if (item1.time < 0 && item1.parent != null){
                    // Reward rows are marked by a negative time and a parent header; they hide the
                    // lock, the finished mark and the date whatever their state.
                    holder.setGone(R.id.daily_lock, false);
                    holder.setGone(R.id.item_finished, false);
                    holder.setGone(R.id.item_date, false);
                    String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(path);
                    boolean hasSavedArtwork = FileUtils.hasFileContent(MyApp.context, savedArtworkName);

                    // The reward opens either when its month is complete or when a saved file for
                    // this artwork has content.
                    if (item1.parent.hasComplete || hasSavedArtwork) {
                        holder.setGone(R.id.daily_reward_sun_bg, false);
                        holder.setGone(R.id.daily_reward_why, false);
                        holder.setGone(R.id.daily_reward_msg, false);
                        // Unlocked reward: the sun background, hint and message are hidden and the
                        // reward logo is shown. The row opens and long-presses like any artwork.
                        holder.setGone(R.id.daily_reward_logo, true);

                        BitmapUtils.loadArtwork(path, imageView, item_loading);
                        holder.getView(R.id.item_container).setOnClickListener(view -> onItemClick(path, holder));
                        LongPressUtils.setupLongPressForHolder(holder, R.id.item_container, path, false, true);
                    } else {
                        // Locked reward: the sun background, hint and message show, and the love
                        // mark and logo are hidden. The artwork is drawn in its locked form, and
                        // both listeners are removed so a recycled holder keeps no handler from an
                        // earlier row.
                        holder.setGone(R.id.collect_love, false);
                        holder.setGone(R.id.daily_reward_sun_bg, true);
                        holder.setGone(R.id.daily_reward_why, true);
                        holder.setGone(R.id.daily_reward_msg, true);
                        holder.setGone(R.id.daily_reward_logo, false);

                        ImageLoader.loadLockedArtwork(path, imageView, item_loading);
                        holder.getView(R.id.item_container).setOnClickListener(null);
                        holder.getView(R.id.item_container).setOnLongClickListener(null);
                    }
                }else {
                    // Ordinary daily row: every reward decoration is hidden.
                    holder.setGone(R.id.daily_reward_sun_bg, false);
                    holder.setGone(R.id.daily_reward_why, false);
                    holder.setGone(R.id.daily_reward_msg, false);
                    holder.setGone(R.id.daily_reward_logo, false);

                    holder.setText(R.id.item_date, item1.getFormatTime4());
                    // The date and the finished mark exclude each other: the date shows while the
                    // artwork is unfinished, and the mark shows once it is finished.
                    holder.setGone(R.id.item_date, !isArtworkFinished);

                    holder.setGone(R.id.item_finished, isArtworkFinished);

                    // VIP users never see the lock. Others see it when isNeedUnLock(path) is false
                    // (it is true once no unlock is needed, as its other callers read it).
                    if (MyApp.isUserVip()) {
                        holder.setGone(R.id.daily_lock, false);
                    } else {
                        holder.setGone(R.id.daily_lock, !ExploreDailyItem.isNeedUnLock(path));
                    }

                    BitmapUtils.loadArtwork(path, imageView, item_loading);
                    holder.getView(R.id.item_container).setOnClickListener(view -> onItemClick(path, holder));
                    LongPressUtils.setupLongPressForHolder(holder, R.id.item_container, path, false, true);
                }

                // Posted so the margins are computed after the item view has a laid-out left edge
                // and width.
                holder.itemView.post(() -> setItemMargins(this, holder));
                break;
            }
            case 3: {
                // Ad rows get the same margin rule after layout and then bind the ad into the row.
                holder.itemView.post(() -> setItemMarginsAndRefresh(this, holder));
                break;
            }
        }
    }

    /**
     * Gives two-column rows a 15dp outer margin and 4dp inner and vertical margins. At density 2,
     * a left-column item gets left, top, right, bottom margins of 30, 8, 8, 8 pixels, and a
     * right-column item gets 8, 8, 30, 8.
     */
    public static void setItemMargins(RecyclerHomeDailyAdapter adapter, BaseViewHolder holder) {
        Context context = adapter.mContext;
        // Adding 0.5f rounds the pixel value to the nearest integer: 15dp at density 2.625 is
        // 39.375, stored as 39.
        int leftRightMargin = (int) (15 * DisplayUtils.resolveDisplayMetrics(context, "context").density + 0.5f);
        int topBottomMargin = (int) (4 * DisplayUtils.resolveDisplayMetrics(context, "context").density + 0.5f);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // An item whose left edge lies within its own width is taken as the left column. A view
        // with no width yet has 0 not less than 0, so it falls into the right-column branch.
        if (holder.itemView.getLeft() < holder.itemView.getWidth()) {
            params.setMargins(leftRightMargin, topBottomMargin, topBottomMargin, topBottomMargin);
        }else {
            params.setMargins(topBottomMargin, topBottomMargin, leftRightMargin, topBottomMargin);
        }
        holder.itemView.setLayoutParams(params);
    }

    /**
     * Applies the same margin rule as setItemMargins, then binds the ad, so the ad is bound only
     * after the row is laid out.
     */
    public static void setItemMarginsAndRefresh(RecyclerHomeDailyAdapter adapter, BaseViewHolder holder) {
        Context context = adapter.mContext;
        int leftRightMargin = (int) (15 * DisplayUtils.resolveDisplayMetrics(context, "context").density + 0.5f);
        int topBottomMargin = (int) (4 * DisplayUtils.resolveDisplayMetrics(context, "context").density + 0.5f);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (holder.itemView.getLeft() < holder.itemView.getWidth()) {
            params.setMargins(leftRightMargin, topBottomMargin, topBottomMargin, topBottomMargin);
        } else {
            params.setMargins(topBottomMargin, topBottomMargin, leftRightMargin, topBottomMargin);
        }
        holder.itemView.setLayoutParams(params);
        adapter.bindNativeAd(holder);
    }

    /**
     * Shows a month header's expansion state, date and finished count, such as 12/30. It then
     * records whether the month is complete and which holder shows it.
     */
    public static void bindHeadEntity(BaseViewHolder holder, DailyNewHeadEntity headEntity) {
        holder.setChecked(R.id.item_drop_down, headEntity.isExpanded());
        String formatTime = headEntity.getFormatTime();
        holder.setText(R.id.item_date, formatTime);
        long countDone = Utils.countFinished(headEntity.getSubItems(), DataBaseManager.getInstance().checkArtworksFinishedList());
        int countMax = headEntity.getMaxCount();
        String count = countDone + "/" + countMax;
        holder.setText(R.id.item_count_text, count);
        int dayCounts = headEntity.getMonthDay();
        DebugLog.logWithTag("dev", "countDone = " + countDone + " countMax = " + countMax + " dayCounts = " + dayCounts);
        // A month is complete when every listed artwork is finished and at least as many are
        // listed as the month has days. For example, 30 of 30 in a 30-day month is complete, but
        // 28 of 28 in a 30-day month is not.
        headEntity.hasComplete = countDone >= countMax && countMax >= dayCounts;
        int hashCode = holder.hashCode();
        // The holder's identity hash links the entity to its on-screen header, so convertPayloads
        // can find that header among the attached children and rebind it.
        headEntity.viewHolderHasCode = hashCode;
    }

    /**
     * Locked headers are dimmed, show the lock icon and pass taps to headClickListener with the
     * position at tap time. Unlocked headers show the drop-down selector and toggle their
     * expansion on tap.
     */
    public final void bindHeadClick(BaseViewHolder holder, DailyNewHeadEntity headEntity){
        if(headEntity.isLock){
            holder.setAlpha(R.id.item_date, 0.5f);
            holder.setAlpha(R.id.item_count_text, 0.3f);
            int color = R.drawable.daily_head_lock_logo;
            holder.setImageResource(R.id.item_drop_down, color);
            holder.itemView.setOnClickListener(view -> {
                if (headClickListener != null) headClickListener.onHeadClick(headEntity, holder.getAdapterPosition());
            });
        }else{
            holder.setAlpha(R.id.item_date, 1f);
            holder.setAlpha(R.id.item_count_text, 0.6f);
            int color = R.drawable.drop_down_selector;
            holder.setImageResource(R.id.item_drop_down, color);
            holder.itemView.setOnClickListener(new DailyHeadToggleClickListener(holder, this, headEntity));
        }

    }

    @Override
    public final void convertPayloads(@NonNull BaseViewHolder holder, Object item, @NonNull List payloads) {
        MultiItemEntity entity = (MultiItemEntity) item;
        if (entity instanceof DailyNewEntity) {
            DailyNewEntity item1 = (DailyNewEntity) entity;
            switch (item1.getItemType()) {
                case 2: {
                    String path = item1.imgPath;
                    boolean isArtworkFinished = DataBaseManager.getInstance().isArtworkFinished(path);
                    // Item rows here are assumed to have a parent header, since its rewardEntity
                    // is read in both branches.
                    if (isArtworkFinished) {
                        holder.setGone(R.id.item_date, false);

                        DailyNewEntity dailyNewEntity = item1.parent.rewardEntity;
                        if(dailyNewEntity != null) {
                            // Finished: the date is hidden, and the finished mark shows unless
                            // this row is the month's reward artwork.
                            holder.setGone(R.id.item_finished, !item1.imgPath.equals(dailyNewEntity.imgPath));
                        }else {
                            holder.setGone(R.id.item_finished, true);
                        }

                        // refresh the month header this item belongs to
                        RecyclerView recyclerView = (RecyclerView) holder.itemView.getParent();
                        // A holder not attached to a RecyclerView has no parent, and its header is
                        // left for the next full bind.
                        if (recyclerView == null) return;
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // Only attached children are scanned, so a header scrolled off screen
                            // is not updated here.
                            for(int i = 0; i < layoutManager.getChildCount(); i++) {
                                View itemView = layoutManager.getChildAt(i);
                                if (itemView == null) continue;
                                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(itemView);
                                int hashCode = viewHolder.hashCode();
                                DailyNewHeadEntity dailyNewHeadEntity = item1.parent;
                                boolean hasCoed = hashCode == dailyNewHeadEntity.viewHolderHasCode;
                                // A header that is already complete is skipped, so the completion
                                // step below runs at most once per month header.
                                if(hasCoed && dailyNewHeadEntity.hasComplete) continue;

                                if(hasCoed){
                                    bindHeadEntity((BaseViewHolder) viewHolder, dailyNewHeadEntity);
                                    // When this finish completes the month, all rows are rebound
                                    // after 400 ms so the reward row switches to its unlocked
                                    // form. The timer is tied to the current activity's DESTROY
                                    // event, so it does not fire after that event.
                                    if (item1.parent.hasComplete) {
                                        Activity activity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
                                        // Without a BaseView activity, no rebind is scheduled.
                                        if (activity instanceof BaseView) {
                                            Observable.timer(400L, TimeUnit.MILLISECONDS)
                                                    .compose(LifecycleExtensionsKt.bindActivityEvent((BaseView) activity, ActivityEvent.DESTROY))
                                                    .observeOn(AndroidSchedulers.mainThread())
                                                    .doOnNext(tick -> refreshHeads())
                                                    .subscribe();
                                        }
                                    }
                                    break;
                                }
                            }
                        }

                    } else {
                        // Unfinished: the finished mark is hidden, and the date shows except on
                        // the month's reward artwork.
                        holder.setGone(R.id.item_finished, false);
                        int dateResId = R.id.item_date;
                        DailyNewEntity dailyNewEntity = item1.parent.rewardEntity;
                        holder.setGone(dateResId, dailyNewEntity == null || !dailyNewEntity.imgPath.equals(item1.imgPath));
                    }

                    // The artwork is reloaded under the loading animation, as in a full bind.
                    ImageView loadingView = holder.getView(R.id.item_loading);
                    int loadLogo = R.drawable.loading;
                    if (NightModeUtil.isNightMode(MyApp.context)) {
                        loadLogo = R.drawable.dark_loading;
                    }
                    GlideRequests with = (GlideRequests) Glide.with(mContext);
                    with.asGifRequest().load(loadLogo).into(loadingView);
                    ImageView imageView = holder.getView(R.id.item_artwork);
                    imageView.setImageDrawable(null);
                    BitmapUtils.loadArtwork(item1.imgPath, imageView, loadingView);
                    break;
                }
                case 3: {
                    bindNativeAd(holder);
                    break;
                }
            }
        } else if (entity instanceof DailyNewHeadEntity) {
            bindHeadClick(holder, (DailyNewHeadEntity) entity);
        }
    }

    /**
     * Colors the placeholder cards by useCommonBg. Then, if an ad with a view binder is present,
     * it inflates a fresh ad layout, moves the binder's container into this row's nativeView and
     * binds the ad to the new layout's views.
     */
    public final void bindNativeAd(@NonNull BaseViewHolder holder) {
        CardView cardContent = holder.itemView.findViewById(R.id.cardContent);
        CardView cardAdMedia = holder.itemView.findViewById(R.id.cardAdMedia);

        int cardAdMediaBgColor;
        if (this.useCommonBg) {
            if (cardContent != null) {
                int commonBgColor = R.color.common_bg_color;
                Resources resources = mContext.getResources();
                int bgColor = resources.getColor(commonBgColor);
                cardContent.setCardBackgroundColor(bgColor);
            }
        }else {
            if (cardContent != null) {
                int artworkBg = R.color.artwork_bg;
                Resources resources = mContext.getResources();
                int bgColor = resources.getColor(artworkBg);
                cardContent.setCardBackgroundColor(bgColor);
            }
        }
        if (cardAdMedia != null) {
            int bgColor = R.color.native_ad_media_bg_color_2;
            Resources resources = mContext.getResources();
            cardAdMediaBgColor = resources.getColor(bgColor);
            cardAdMedia.setCardBackgroundColor(cardAdMediaBgColor);
        }

        if (this.nativeAd != null) {
            Object nativeAdO = this.nativeAd.getViewBinder();
            if (nativeAdO != null) {
                ViewGroup nativeView = holder.getView(R.id.nativeView);
                LayoutInflater from = LayoutInflater.from(mContext);
                View adView = from.inflate(R.layout.layout_native_ad_daily, nativeView, false);
                LayoutNativeAdDailyBinding adBinding = LayoutNativeAdDailyBinding.bind(adView);

                NativeAdViewBinder realNativeAd = (NativeAdViewBinder) nativeAd.getViewBinder();
                // The container is emptied and detached from any earlier parent before being added
                // here, since a view can have only one parent. The single container thus follows
                // whichever ad row was bound last.
                realNativeAd.adContainer.removeAllViews();
                realNativeAd.adContainer.addView(adBinding.root);
                nativeView.removeAllViews();
                if (realNativeAd.adContainer.getParent() instanceof ViewGroup) {
                    ((ViewGroup) realNativeAd.adContainer.getParent()).removeView(realNativeAd.adContainer);
                }
                nativeView.addView(realNativeAd.adContainer);

                adBinding.adLabel.setVisibility(View.GONE);
                if (this.useCommonBg) {
                    int commonBgColor = R.color.common_bg_color;
                    Resources resources = mContext.getResources();
                    cardAdMediaBgColor = resources.getColor(commonBgColor);
                    adBinding.cardContent.setCardBackgroundColor(cardAdMediaBgColor);
                }else {
                    int bgColor = R.color.artwork_bg;
                    Resources resources = mContext.getResources();
                    cardAdMediaBgColor = resources.getColor(bgColor);
                    adBinding.cardContent.setCardBackgroundColor(cardAdMediaBgColor);
                }

                int adColor = R.color.native_ad_media_bg_color_2;
                Resources resources = mContext.getResources();
                cardAdMediaBgColor = resources.getColor(adColor);
                adBinding.cardAdMedia.setCardBackgroundColor(cardAdMediaBgColor);

                // The binder receives the ad, its holder and the new layout's views before bindAd
                // runs.
                realNativeAd.nativeAd = (NativeAd) this.nativeAd.getAd();
                realNativeAd.adHolder = this.nativeAd;
                realNativeAd.bound = true;
                realNativeAd.setMediaView(adBinding.adMediaView);
                realNativeAd.setHeadlineView(adBinding.adTitle);
                realNativeAd.setIconView(adBinding.adIcon);
                realNativeAd.setBodyView(adBinding.adBody);
                realNativeAd.setCallToActionView(adBinding.adAction);
                realNativeAd.bindAd(this.nativeAd);
            }
        } else {
            // With no ad yet, a tap on the placeholder goes to TodayNativeClickListener, but only
            // while the placeholder image is visible at bind time.
            View ivPbAd = holder.getView(R.id.ivPbAdMedia);
            View nativeView = holder.getView(R.id.nativeView);
            if (ivPbAd.getVisibility() == View.VISIBLE) {
                nativeView.setOnClickListener(new TodayNativeClickListener());
            }
        }
    }

    /**
     * Null is ignored, so any earlier ad stays. Each type-3 row is notified without a payload, so
     * convert runs and posts its margin and ad bind.
     */
    public final void setNativeAd(NativeAdHolder nativeAd) {
        if (nativeAd == null) return;
        this.nativeAd = nativeAd;
        for (int i = 0; i < getData().size(); i++) {
            if (((MultiItemEntity) getData().get(i)).getItemType() == 3) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * An artwork tap goes to the item callback with the holder's position at tap time; nothing
     * happens while no callback is set.
     */
    public final void onItemClick(String path, BaseViewHolder holder) {
        if (itemTouchHelper != null) {
            itemTouchHelper.onItemAction(path, this, holder.getAdapterPosition(), true);
        }
    }

    /**
     * Rebinds the whole list once a month is complete. A failure is logged rather than ending the
     * timer's stream.
     */
    public final void refreshHeads() {
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            DebugLog.logException("dev", "refreshHeadData error ", e);
        }
    }

    /**
     * Implemented by the owner to handle taps on locked month headers, given the header entity and
     * its adapter position at tap time.
     */
    public interface HeadClickListener{
        void onHeadClick(DailyNewHeadEntity entity, int position);
    }
}
