/*
 * Renders a month-grouped daily artwork list with three row kinds: month heads (type 1), artwork
 * cells (type 2) and native ad cells (type 3). convert binds a row from scratch, while
 * convertPayloads handles partial refreshes: it re-checks whether an artwork is finished, appends
 * it to completedImgPaths and recomputes the owning head's done count through updateHeadProgress.
 * Each head stores the hash of the view holder that last bound it, so a later cell refresh can
 * find that head among the visible children. Colors are fixed once in the constructor from night
 * mode, so a theme change only shows in a newly built adapter. bindHeadState and bindNativeAd are
 * shared by both binding paths.
 */
package com.melritor.adapter;

import com.no.color.R;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.artwork.transform.BitmapUtils;
import app.artwork.transform.ImageViewHideListener;
import app.artwork.transform.UserTextHolder;
import app.factory.DisplayUtils;
import app.observable.ImagePathListener;
import app.glide2.GlideRequests;
import app.listeners.ExploreDailyLockClickListener;
import app.listeners.LoginResultConsumer;
import app.listeners.MultiCallback;
import app.navigation.ActivityStack;
import app.resources.PremiumUtils;
import app.ui.click.DailyHeadToggleClickListener;
import app.ui.click.DailyNewClickListener;
import app.ui.click.DailyNewRewardClickListener;
import app.ui.click.DailyUnlockClickListener;
import app.ui.click.TodayNativeClickListener;
import app.util3.DebugLog;
import app.util3.FileUtils;
import app.util3.LongPressUtils;
import app.util3.NightModeUtil;
import app.util3.LifecycleExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.melritor.bean.explore_daily_new_data.DailyNewEntity;
import com.melritor.bean.explore_daily_new_data.DailyNewHeadEntity;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.LayoutNativeAdDailyBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import ads.NativeAd2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import java.util.concurrent.TimeUnit;

import app.mvp.BaseView;

import adview.NativeAdHolder;

public class RecyclerDailyNewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public MultiCallback itemListener;
    public ExploreDailyLockClickListener headListener;

    @ColorInt
    public final int textColor;
    @ColorInt
    public final int subTextColor;
    @ColorInt
    public final int backgroundColor;
    @ColorInt
    public final int lockTextColor;
    @ColorInt
    public final int lockSubTextColor;
    @ColorInt
    public final int lockBackgroundColor;

    /**
     * Image paths counted as done by updateHeadProgress. While null, every head shows 0 done, and
     * convertPayloads skips appending to it.
     */
    public List<String> completedImgPaths;
    public String selectedImgPath;
    /**
     * Loaded ad used by bindNativeAd. While it is null, an ad cell only gets a click listener, and
     * only when its media placeholder is visible.
     */
    public NativeAd2 nativeAdWrapper = null;

    /** The tab that shows this list (CategoryDailyNewFragment). */
    public Fragment fragment;
    /** Whether that tab is the one on screen. */
    public boolean visibleToUser;

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /** The month heads now in the list, each with its expanded state. */
    public List<DailyNewHeadEntity> getHeadEntities() {
        // Scans getData() in order, so heads come back in list order. Sub items in the same data
        // list are filtered out by the type check.
        List<DailyNewHeadEntity> heads = new ArrayList<>();
        for (MultiItemEntity item : getData()) {
            if (item instanceof DailyNewHeadEntity) {
                heads.add((DailyNewHeadEntity) item);
            }
        }
        return heads;
    }

    /** Expands again each month head that was expanded in saved (heads are equal by their month). */
    public void setHeadEntities(List<DailyNewHeadEntity> saved) {
        // The lookup uses List.indexOf on saved, so it depends on DailyNewHeadEntity.equals. A
        // current head with no match in saved is left as it is.
        for (DailyNewHeadEntity head : getHeadEntities()) {
            int index = saved.indexOf(head);
            if (index >= 0 && saved.get(index).isExpanded()) {
                // The position is looked up again for each head because expanding a head inserts
                // its sub items after it, which shifts the positions of later heads.
                expand(getData().indexOf(head), false);
            }
        }
    }

    public RecyclerDailyNewAdapter(List<MultiItemEntity> data) {
        super(data);
        // Item types map to layouts: 1 to the head, 2 to an artwork cell, 3 to the native ad. The
        // getItemType of each entity must return one of these.
        addItemType(1, R.layout.item_daily_new_head);
        addItemType(2, R.layout.item_daily_new);
        addItemType(3, R.layout.layout_native_ad_daily);

        // The lock variants reuse the base hue with lower alpha. For example, day lockTextColor
        // #803C3C3C is the day text color at about 50% opacity (0x80 = 128 of 255).
        if (!NightModeUtil.isNightMode(PremiumUtils.application)) {
            textColor = Color.parseColor("#3C3C3C");
            subTextColor = Color.parseColor("#993C3C3C");
            backgroundColor = Color.parseColor("#FFF6F8FC");
            lockTextColor = Color.parseColor("#803C3C3C");
            lockSubTextColor = Color.parseColor("#4D3C3C3C");
            lockBackgroundColor = Color.parseColor("#4DBBC1C8");
        } else {
            textColor = Color.parseColor("#FFE1E1E1");
            subTextColor = Color.parseColor("#99E1E1E1");
            backgroundColor = Color.parseColor("#FF191B1F");
            lockTextColor = Color.parseColor("#808F8F8F");
            lockSubTextColor = Color.parseColor("#4D8F8F8F");
            lockBackgroundColor = Color.parseColor("#FF22252D");
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Rows are dispatched by view type. A head's isLock is cleared on the entity itself for
        // premium users, so that change persists for every later bind of the head.
        switch (helper.getItemViewType()) {
            case 1:
                DailyNewHeadEntity headEntity = (DailyNewHeadEntity) item;
                if (PremiumUtils.isPremiumUser()) {
                    headEntity.isLock = false;
                }
                // Besides the labels, this records this holder's hash in the head; convertPayloads
                // matches against that hash later.
                updateHeadProgress(helper, headEntity);
                bindHeadState(helper, headEntity);
                break;
            case 2:
                DailyNewEntity data = (DailyNewEntity) item;
                String imgPath = data.imgPath;
                ImageView imageView = helper.getView(R.id.item_loading);

                // A looping loading GIF goes into the placeholder. The same view is passed to the
                // artwork loaders below.
                int resId = R.drawable.loading;
                if (NightModeUtil.isNightMode(PremiumUtils.application)) {
                    resId = R.drawable.dark_loading;
                }
                ((GlideRequests) Glide.with(mContext))
                        .asGifRequest().load(resId)
                        .into(imageView);

                boolean isFinish = DataBaseManager.getInstance().isArtworkFinished(imgPath);

                ImageView imageViewArtwork = helper.getView(R.id.item_artwork);
                imageViewArtwork.setImageDrawable(null);
                // Entries with a negative time and a parent head take a separate path. The lock,
                // date and finished badges are hidden, and the cell shows either the artwork or a
                // locked placeholder.
                if (data.time < 0 && data.parent != null) {
                    helper.setGone(R.id.daily_lock, false);
                    helper.setGone(R.id.item_date, false);
                    helper.setGone(R.id.item_finished, false);
                    String savedArtworkName = DataBaseManager.getInstance().getSavedArtworkName(imgPath);
                    boolean hasFile = FileUtils.hasFileContent(PremiumUtils.application, savedArtworkName);
                    // The artwork is shown when updateHeadProgress has already marked the parent
                    // head complete, or when a saved artwork file for this path has content.
                    if (data.parent.hasComplete || hasFile) {
                        helper.setGone(R.id.daily_reward_sun_bg, false);
                        helper.setGone(R.id.daily_reward_why, false);
                        helper.setGone(R.id.daily_reward_msg, false);
                        helper.setGone(R.id.daily_reward_logo, true);

                        BitmapUtils.loadArtwork(imgPath, imageViewArtwork, imageView);

                        helper.getView(R.id.item_container).setOnClickListener(new DailyNewClickListener(this, data, imgPath, helper));
                        LongPressUtils.setupLongPressForHolder(helper, R.id.item_container, imgPath, false, true);
                    } else {
                        // Locked state: the reward views are shown and the logo hidden, and the
                        // image is loaded through a UserTextHolder carrying the path. The load
                        // skips the disk cache, runs at low priority, and reports to both
                        // listeners.
                        helper.setGone(R.id.collect_love, false);
                        helper.setGone(R.id.daily_reward_sun_bg, true);
                        helper.setGone(R.id.daily_reward_why, true);
                        helper.setGone(R.id.daily_reward_msg, true);
                        helper.setGone(R.id.daily_reward_logo, false);
                        Context context = imageViewArtwork.getContext();
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                        }
                        ImageViewHideListener imageViewHideListener = new ImageViewHideListener(imageView);
                        final UserTextHolder xhh = new UserTextHolder();
                        xhh.text = imgPath;
                        ((GlideRequests) Glide.with(context))
                                .loadObject(xhh)
                                .dontAnimate()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .priority(Priority.LOW)
                                .listener(new ImagePathListener(imgPath))
                                .addListener(imageViewHideListener)
                                .into(imageViewArtwork);
                        // Disable click and long click listeners
                        helper.getView(R.id.item_container).setOnClickListener(null);
                        helper.getView(R.id.item_container).setOnLongClickListener(null);
                    }
                } else {
                    // Ordinary day cell. The date is visible until the artwork is finished, and
                    // then the finished badge replaces it.
                    helper.setGone(R.id.daily_reward_sun_bg, false);
                    helper.setGone(R.id.daily_reward_why, false);
                    helper.setGone(R.id.daily_reward_msg, false);
                    helper.setGone(R.id.daily_reward_logo, false);

                    helper.setText(R.id.item_date, data.getFormatTime4());
                    helper.setGone(R.id.item_date, !isFinish);
                    helper.setGone(R.id.item_finished, isFinish);
                    // Ad-free users never see the lock. Other users see it when
                    // ExploreDailyItem.isNeedUnLock returns true for this path.
                    if (PremiumUtils.isAdFree()) {
                        helper.setGone(R.id.daily_lock, false);
                    } else {
                        helper.setGone(R.id.daily_lock, !ExploreDailyItem.isNeedUnLock(imgPath));
                    }

                    BitmapUtils.loadArtwork(imgPath, imageViewArtwork, imageView);

                    helper.getView(R.id.item_container).setOnClickListener(new DailyNewRewardClickListener(this, data, imgPath, helper));
                    LongPressUtils.setupLongPressForHolder(helper, R.id.item_container, imgPath, false, true);
                }

                // This runs after layout so getLeft and getWidth hold real values. A cell whose
                // left edge is less than its own width is treated as the left column and gets 15dp
                // on its left; any other cell gets 15dp on its right. At density 3, dp15 = (int)
                // 45.5 = 45 px and dp4 = (int) 12.5 = 12 px.
                helper.itemView.post(() -> {
                    int dp15 = (int) (15 * DisplayUtils.resolveDisplayMetrics(mContext, "context").density + 0.5f);
                    int dp4 = (int) (4 * DisplayUtils.resolveDisplayMetrics(mContext, "context").density + 0.5f);

                    // The cast assumes the item view carries RecyclerView layout params.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                    if (helper.itemView.getLeft() < helper.itemView.getWidth()) {
                        marginLayoutParams.setMargins(dp15, dp4, dp4, dp4);
                    } else {
                        marginLayoutParams.setMargins(dp4, dp4, dp15, dp4);
                    }
                    helper.itemView.setLayoutParams(marginLayoutParams);
                });
                break;
            case 3:
                // Uses the same column margin rule as artwork cells. The ad is bound inside the
                // posted runnable, so it is attached after the cell has been laid out.
                helper.itemView.post(() -> {
                    int dp15 = (int) (15 * DisplayUtils.resolveDisplayMetrics(mContext, "context").density + 0.5f);
                    int dp4 = (int) (4 * DisplayUtils.resolveDisplayMetrics(mContext, "context").density + 0.5f);

                    ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
                    if (helper.itemView.getLeft() < helper.itemView.getWidth()) {
                        marginLayoutParams.setMargins(dp15, dp4, dp4, dp4);
                    } else {
                        marginLayoutParams.setMargins(dp4, dp4, dp15, dp4);
                    }
                    helper.itemView.setLayoutParams(marginLayoutParams);
                    bindNativeAd(helper);
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sets the drop-down check state from the expanded flag, the month label and a "done/max"
     * label, then derives hasComplete from the count.
     */
    public final void updateHeadProgress(BaseViewHolder helper, DailyNewHeadEntity headEntity) {
        helper.setChecked(R.id.item_drop_down, headEntity.isExpanded());

        String formatTime = headEntity.getFormatTime();
        helper.setText(R.id.item_date, formatTime);

        List<DailyNewEntity> subItems = headEntity.getSubItems();
        // Counts sub items whose path is in completedImgPaths, whose time is above -1 (which
        // leaves out negative-time entries) and whose type is 2. A null list or no sub items gives
        // 0.
        long countDone = 0;
        if (completedImgPaths != null) {
            if (subItems != null && subItems.size() > 0) {
                for (DailyNewEntity entity : subItems) {
                    if ((completedImgPaths.contains(entity.imgPath) && entity.time > -1L && entity.getItemType() == 2)) {
                        countDone++;
                    }
                }
            }
        }
        int countMax = headEntity.getMaxCount();
        helper.setText(R.id.item_count_text, countDone + "/" + countMax);
        int dayCounts = headEntity.getMonthDay();
        DebugLog.logWithTag("zjx",  "countDone = " + countDone + " countMax = " + countMax + " dayCounts = " + dayCounts);
        // A head is complete only when done reaches max and max covers every day of the month. For
        // example, done 30, max 30, monthDay 31 stays incomplete, while 31/31/31 completes.
        headEntity.hasComplete = countDone >= countMax && countMax >= dayCounts;
        // The holder hash lets convertPayloads recognise this head's holder among the attached
        // children.
        headEntity.viewHolderHasCode = helper.hashCode();
    }


    @Override
    public final void convertPayloads(@NonNull BaseViewHolder helper, MultiItemEntity item, @NonNull List<Object> payloads) {
        // The payload contents are never read. Artwork entities re-check their finish state, and
        // heads only rebind their lock styling and click handler.
        if (item instanceof  DailyNewEntity) {
            DailyNewEntity data = (DailyNewEntity) item;
            switch (data.getItemType()) {
                case 2:
                    // This path dereferences data.parent, so each type-2 entity refreshed with a
                    // payload needs a parent head.
                    boolean isFinish = DataBaseManager.getInstance().isArtworkFinished(data.imgPath);
                    if (isFinish) {
                        if (completedImgPaths != null) {
                            // Appends on each refresh that finds the path finished, so a path can
                            // be added more than once. The contains-based count in
                            // updateHeadProgress is unaffected.
                            completedImgPaths.add(data.imgPath);
                        }
                        helper.setGone(R.id.item_date, false);
                        // isLast is true when this path differs from the parent's reward entity
                        // path. The badge is shown then and hidden on the reward entity's own
                        // cell.
                        if (data.parent.rewardEntity != null) {
                            boolean isLast = !data.imgPath.equals(data.parent.rewardEntity.imgPath);
                            helper.setGone(R.id.item_finished, isLast);
                        } else {
                            helper.setGone(R.id.item_finished, true);
                        }
                        // update head progress
                        RecyclerView recyclerView = getRecyclerView();
                        // Only attached children are walked. If the parent head is scrolled off,
                        // nothing is updated here, and its count is recomputed when convert next
                        // binds it.
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            for(int i = 0; i < layoutManager.getChildCount(); ++i) {
                                View child = layoutManager.getChildAt(i);
                                if (child != null) {
                                    RecyclerView.ViewHolder childViewHolder = recyclerView.getChildViewHolder(child);
                                    // The head is matched by its stored holder hash. It is skipped
                                    // once already complete, so the completion step below runs
                                    // only on the refresh that completes the month.
                                    if (childViewHolder.hashCode() == data.parent.viewHolderHasCode && !data.parent.hasComplete) {
                                        updateHeadProgress((BaseViewHolder) childViewHolder, data.parent);
                                        // When this refresh completes the month, a
                                        // LoginResultConsumer with code 1 runs on the main thread
                                        // after 400 ms. Only activities implementing BaseView get
                                        // it, and the timer is composed with bindActivityEvent for
                                        // DESTROY.
                                        if (data.parent.hasComplete) {
                                            Activity activity = ActivityStack.InstanceHolder.instance.getCurrentActivity();
                                            if (activity instanceof BaseView) {
                                                Observable.timer(400, TimeUnit.MILLISECONDS)
                                                        .compose(LifecycleExtensionsKt.bindActivityEvent((BaseView) activity, ActivityEvent.DESTROY))
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .doOnNext(new LoginResultConsumer(this, 1))
                                                        .subscribe();
                                            }
                                        }
                                        // Stops at the first matching holder.
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        helper.setGone(R.id.item_finished, false);
                        // The date is visible unless this cell is the parent's reward entity.
                        helper.setGone(R.id.item_date, !(data.parent.rewardEntity != null && data.parent.rewardEntity.imgPath.equals(data.imgPath)));
                    }

                    ImageView imageView = helper.getView(R.id.item_loading);

                    int resId = R.drawable.loading;
                    if (NightModeUtil.isNightMode(PremiumUtils.application)) {
                        resId = R.drawable.dark_loading;
                    }
                    ((GlideRequests) Glide.with(mContext))
                            .asGifRequest().load(resId)
                            .into(imageView);

                    ImageView imageViewArtwork = helper.getView(R.id.item_artwork);
                    imageViewArtwork.setImageDrawable(null);
                    // The artwork is reloaded fresh, as convert does, since the cell's image was
                    // cleared just above.
                    BitmapUtils.loadArtwork(data.imgPath, imageViewArtwork, imageView);
                    break;
                // Ad rows reach this case only when they are DailyNewEntity instances reporting
                // type 3.
                case 3:
                    bindNativeAd(helper);
                    break;
                default:
                    break;
            }
        } else if (item instanceof  DailyNewHeadEntity) {
            DailyNewHeadEntity headEntity = (DailyNewHeadEntity) item;
            // A head refresh restyles only the lock state and click handler; its progress label is
            // not recomputed here.
            bindHeadState(helper, headEntity);
        }
    }

    public final void bindHeadState(BaseViewHolder helper, DailyNewHeadEntity headEntity) {
        // Locked heads get the lock icon, lock colors and a DailyUnlockClickListener. Unlocked
        // heads get the drop-down selector, normal colors and a DailyHeadToggleClickListener.
        if (headEntity.isLock) {
            helper.setImageResource(R.id.item_drop_down, R.drawable.daily_head_lock_logo);
            helper.itemView.setBackgroundColor(lockBackgroundColor);
            helper.setTextColor(R.id.item_date, lockTextColor);
            helper.setTextColor(R.id.item_count_text, lockSubTextColor);
            helper.itemView.setOnClickListener(new DailyUnlockClickListener(helper, this, headEntity));
        } else {
            helper.setImageResource(R.id.item_drop_down, R.drawable.drop_down_selector);
            helper.itemView.setBackgroundColor(backgroundColor);
            helper.setTextColor(R.id.item_date, textColor);
            helper.setTextColor(R.id.item_count_text, subTextColor);
            helper.itemView.setOnClickListener(new DailyHeadToggleClickListener(helper, this, headEntity));
        }
    }

    /**
     * Reuses the single ad view held by the wrapper's holder. It is detached from whichever cell
     * had it, refilled with a freshly inflated daily ad layout, placed into this cell's nativeView
     * container, and wired to the ad's assets. If the holder is null, nothing happens.
     */
    public final void bindNativeAd(@NonNull BaseViewHolder helper) {
        if (nativeAdWrapper != null) {
            if (nativeAdWrapper.getHolder() != null) {
                ViewGroup nativeAdView = helper.getView(R.id.nativeView);
                LayoutNativeAdDailyBinding nativeAdDailyBinding = LayoutNativeAdDailyBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.layout_native_ad_daily, nativeAdView, false));

                NativeAdHolder anyHolder = (NativeAdHolder) nativeAdWrapper.getHolder();
                // Detach the ad view from its previous parent before adding it again
                View adView = anyHolder.adView;
                // An Android view can have only one parent. addView below would throw
                // IllegalStateException if the ad view were still attached to another cell.
                ViewParent parent = adView.getParent();
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(adView);
                }
                // Old children are cleared so that the asset views set below all belong to this
                // inflation.
                anyHolder.adView.removeAllViews();
                anyHolder.adView.addView(nativeAdDailyBinding.getRoot());

                nativeAdView.removeAllViews();
                nativeAdView.addView(adView);
                nativeAdDailyBinding.dismiss.setVisibility(View.GONE);

                // The casts assume the wrapper holds a NativeAdHolder and a Google Mobile Ads
                // NativeAd.
                anyHolder.nativeAd = (NativeAd) nativeAdWrapper.getAd();
                anyHolder.wrapper = nativeAdWrapper;
                anyHolder.isLoaded = true;
                anyHolder.setIconView(nativeAdDailyBinding.adIcon);
                anyHolder.setMediaView(nativeAdDailyBinding.adImg);
                anyHolder.setHeadlineView(nativeAdDailyBinding.textTitle);
                anyHolder.setCallToActionView(nativeAdDailyBinding.textCta);
                anyHolder.setAdChoicesView(nativeAdDailyBinding.adChoice);

                // bindWrapper is called only after every asset view has been assigned to the
                // holder.
                anyHolder.bindWrapper(nativeAdWrapper);

            }
        }  else {
            // With no ad loaded, the container gets a TodayNativeClickListener only while
            // ivPbAdMedia is visible.
            View video = helper.getView(R.id.ivPbAdMedia);
            View nativeView =  helper.getView(R.id.nativeView);
            if (video.getVisibility() == View.VISIBLE) {
                nativeView.setOnClickListener(new TodayNativeClickListener());
            }
        }
    }
}
