/*
 * Builds the town screen from two containers: townLockContainer for locked towns and
 * townUnlockContainer for opened ones. loadData and refresh clear both, refill the lock container
 * from the town list provider and ask the presenter to download the merged items, while
 * showTownList, showTownItem and showTownElement place results into the containers.
 * onTownItemClicked opens a special or regular unlock dialog. A "town_item_finish" EventBus event
 * starts the countdown on the next eligible town and parks it in pendingTownItem, so the next
 * onResume can open its dialog once. onResume and onPause pair network listening, pausing of
 * visible children and a background-music index swap.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.listeners.ActionSwitchClickListener;
import app.listeners.DismissClickListener;
import app.resources.PremiumUtils;

import app.town.TownCountdownView;
import app.town.TownListLayoutListener;
import app.town.ClickEventObserver;
import app.town.UnlockStateObserver;
import app.town.Pausable;

import app.host.SystemMessagesBarHost;

import com.afollestad.materialdialogs.MaterialDialog;
import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.melritor.base.BaseLazyFragment;
import com.melritor.bean.town_data.TownDataBean;
import com.melritor.bean.town_data.TownListElementData;
import com.melritor.dao.data.CommonDataBase;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.dao.table.AchieveBadge;
import com.melritor.dao.table.TownItemDao;
import com.melritor.databinding.DialogSpecialTownBuyNewLayoutBinding;
import com.melritor.databinding.DialogTownBuyNewLayoutBinding;
import com.melritor.databinding.FragmentTownNewLayoutBinding;
import com.melritor.mvp.presenter.TownFragmentPresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.view.townlist.TownImageView;
import com.melritor.ui.view.townlist.TownLockContainerView;
import com.melritor.ui.view.townlist.TownUnLockContainerView;

import app.adsmanager.CommonAdUmManager;

import app.callbacks.TownObserver;

import app.util3.DebugLog;
import app.util3.NetworkMonitor;
import app.util3.NetworkTimeManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsEvents;
import app.factory.TownItemListProvider;
import app.factory.TownProviders;

import app.common.DialogHelper;
import app.common.PreferenceHelpersKt;

import app.data.DataFiles;

import app.glide2.GlideRequests;

import app.lock.LockFunctionManager;

import app.listeners3.TownUnlockClickListener;
import app.listeners3.TownSkuObserver;
import app.listeners3.TownGemClickListener;
import app.listeners3.TownNetworkCallback;
import app.listeners3.TownCountdownConsumer;
import app.listeners3.DisposeOnDismissListener;
import app.listeners3.TownSkuObserver2;
import app.listeners3.TownInviteClickListener;
import app.listeners3.TownUnlockClickListener3;

import app.billing3.BillingBootstrap;

import app.bus.LiveDataBus;

import app.colorcluster.KeyValueHolder;

import app.rx.Refreshable;
import app.rx.TownView;

import app.artwork.transform.BgmPlayer;

import analytics.AnalyticsManager4;

import com.obdatra.app.lib.promote.Analytics;

import org.greenrobot.greendao.Property;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.factory.ComingSoonProvider;

public class NewTownFragment extends BaseLazyFragment<TownFragmentPresenter, FragmentTownNewLayoutBinding> implements Refreshable, TownView {
    /**
     * Supplies the town item list, read again on every loadData, refresh and finish event.
     */
    public TownItemListProvider townListProvider;
    public TownProviders dataProvider;
    /**
     * Supplies the coming-soon entry, which is passed to the lock container together with the town
     * items.
     */
    public ComingSoonProvider comingSoonProvider;
    public LockFunctionManager lockFunctionManager;
    /**
     * Next town whose countdown a finish event started; onResume opens its dialog at most once and
     * then clears it in every case.
     */
    public TownDataBean.TownItemData pendingTownItem;

    /**
     * Main-thread handler; onPause drops every callback and message queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Added to the network monitor in onResume and removed in onPause, so it only hears changes
     * between those two calls.
     */
    public final TownNetworkCallback townStateListener = new TownNetworkCallback(this);

    /**
     * Background-music index saved by onResume before it is swapped for 999; -1 means nothing is
     * saved, so onPause has nothing to restore.
     */
    public int savedBgmIndex = -1;
    /**
     * Copy of the needShowDialog preference (default true), read on each loadData and cleared once
     * the pending town dialog is shown, so that dialog appears only once.
     */
    public boolean shouldShowDialog = false;

    /**
     * Current observers on the trans_event and click_event channels, kept so a later loadData can
     * unregister them before adding new ones.
     */
    private UnlockStateObserver unlockStateObserver;
    private ClickEventObserver clickEventObserver;

    public final boolean canShowTownList() {
        return true;
    }

    @Override
    public final void loadData() {
        // Without a view binding there are no containers to fill.
        if (viewBinding == null) {
            return;
        }
        FragmentActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        // Both containers are emptied and the unlock container's loaded-view map is cleared, so a
        // reload never shows views from an earlier load.
        viewBinding.townUnlockContainer.removeAllViews();
        viewBinding.townLockContainer.removeAllViews();
        HashMap<?, ?> hashMap = viewBinding.townUnlockContainer.loadedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
        TownUnLockContainerView container = viewBinding.townUnlockContainer;
        SystemMessagesBarHost messagesBarHost = new SystemMessagesBarHost(this);

        // Old observers are removed first; otherwise each reload would add another pair and every
        // event would be handled several times.
        if (unlockStateObserver != null) {
            LiveDataBus.getChannel("trans_event").removeObserver(unlockStateObserver);
        }
        if (clickEventObserver != null) {
            LiveDataBus.getChannel("click_event").removeObserver(clickEventObserver);
        }
        unlockStateObserver = new UnlockStateObserver(container);
        clickEventObserver = new ClickEventObserver(container);
        // The host activity is the lifecycle owner, so these observers follow the activity's
        // lifecycle, not this fragment's view.
        LiveDataBus.getChannel("trans_event").observe(activity, unlockStateObserver);
        LiveDataBus.getChannel("click_event").observe(activity, clickEventObserver);

        container.townCallback = messagesBarHost;

        // The lock container builds views for the town items plus the coming-soon entry and
        // returns the merged list that the presenter is then asked to download.
        List<TownDataBean.TownItemData> townItems = (List<TownDataBean.TownItemData>) townListProvider.get();
        List mergedItems = viewBinding.townLockContainer.addTownItems(townItems, (TownDataBean.ComingSoon) comingSoonProvider.get(), new TownObserver(NewTownFragment.this));

        if (presenter != null) {
            ((TownFragmentPresenter) presenter).downloadTownItems(mergedItems);
        }

        // Read last, so each load picks up whether the one-time countdown popup was already shown.
        shouldShowDialog = PreferenceHelpersKt.getBoolean(PremiumUtils.application, "needShowDialog", true);
    }

    @Override
    public final void showTownList(List<TownListElementData> list) {
        if (viewBinding == null) {
            return;
        }
        // Every element goes into the unlock container; a TownListLayoutListener is then attached
        // to run on the container's next global layout.
        DebugLog.logWithTag("town_debug", "onTownListDataReady = " + list.size());
        TownUnLockContainerView container = viewBinding.townUnlockContainer;
        for (TownListElementData townListElementData : list) {
            container.addElement(townListElementData);
        }

        container.getViewTreeObserver().addOnGlobalLayoutListener(new TownListLayoutListener(container));
    }

    @Override
    public final void showTownItem(TownDataBean.TownItemData townItem) {
        if (viewBinding != null) {
            // Redraws the one item in place inside the lock container.
            viewBinding.townLockContainer.refreshTownItem(townItem);
        }
    }

    @Override
    public final void showTownElement(TownListElementData townListElementData) {
        if (viewBinding == null) {
            return;
        }
        // Elements without town item data are ignored.
        if (townListElementData.townItemData != null) {
            int count = viewBinding.townLockContainer.getChildCount();
            // Matching views are collected first and removed afterwards, because removing inside
            // the index loop would shift later children and skip some. Tags are compared by
            // reference, so only views built from this exact item object match.
            ArrayList<View> viewList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                View view = viewBinding.townLockContainer.getChildAt(i);
                if (view.getTag(R.id.town_down_data) == townListElementData.townItemData) {
                    viewList.add(view);
                }
            }

            for (View view : viewList) {
                viewBinding.townLockContainer.removeView(view);
            }

            // The element then moves into the unlock container, with a fresh layout listener as in
            // showTownList.
            TownUnLockContainerView container = viewBinding.townUnlockContainer;
            container.addElement(townListElementData);
            container.getViewTreeObserver().addOnGlobalLayoutListener(new TownListLayoutListener(container));
        }
    }


    @Override
    public final void refresh() {
        // Skipped until the base class marks the fragment resumed; unlike loadData, this touches
        // neither the event observers nor the dialog flag.
        if (!resumed) {
            return;
        }
        if (viewBinding != null) {
            viewBinding.townUnlockContainer.removeAllViews();
            viewBinding.townLockContainer.removeAllViews();
            HashMap<?, ?> hashMap = viewBinding.townUnlockContainer.loadedViews;
            if (hashMap != null) {
                hashMap.clear();
            }
            List<TownDataBean.TownItemData> townItems = (List<TownDataBean.TownItemData>) townListProvider.get();
            List mergedItems = viewBinding.townLockContainer.addTownItems(townItems, (TownDataBean.ComingSoon) comingSoonProvider.get(), new TownObserver(NewTownFragment.this));

            if (presenter != null) {
                ((TownFragmentPresenter) presenter).downloadTownItems(mergedItems);
            }
        }
    }

    public final void onTownItemClicked(TownDataBean.TownItemData item) {
        if (viewBinding == null) {
            return;
        }
        // Finds the first lock-container child whose tag holds an item with the same uuid
        // (compared with equals, unlike showTownElement) and opens the matching dialog; the break
        // after that match means at most one dialog opens.
        int count = viewBinding.townLockContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewBinding.townLockContainer.getChildAt(i);
            Object tag = view.getTag(R.id.town_lock_lottie_or_time_data);
            if ((tag instanceof TownDataBean.TownItemData && ((TownDataBean.TownItemData) tag).uuid.equals(item.uuid))) {
                // A Lottie view means the town is locked with no countdown running.
                if (view instanceof LottieAnimationView) {
                    DebugLog.logWithTag("town_debug", "on lockView click");

                    AnalyticsManager4.logTownClick(item.name, false);

                    // Special towns get their own dialog with a fixed gem price of 400 and a gem
                    // button, instead of showUnlockDialog.
                    if (item.special) {
                        FragmentActivity activity = getHostActivity();
                        if (activity != null) {
                            MaterialDialog dialog = DialogHelper.createRatioWidthDialog(activity, R.layout.dialog_special_town_buy_new_layout, android.R.color.transparent, 312f);
                            View customView = dialog.getCustomView();
                            if (customView != null) {
                                DialogSpecialTownBuyNewLayoutBinding specialTownBinding = DialogSpecialTownBuyNewLayoutBinding.bind(customView);
                                CommonAdUmManager.Companion.getInstance().bindVipViews(new View[]{specialTownBinding.vipFrame, specialTownBinding.vipTopView, specialTownBinding.vipBottomView, specialTownBinding.vipSpace});
                                specialTownBinding.closeButton.setOnClickListener(new ActionSwitchClickListener(dialog, 3));

                                GlideRequests glideRequests = (GlideRequests) Glide.with(this);
                                // The corner radius is 9dp converted to pixels and rounded: at
                                // density 2.0, 9*2+0.5 = 18.5 is cast to 18 px; at 1.5, 13.5+0.5
                                // gives 14 px.
                                glideRequests.asBitmapRequest()
                                            .placeholder(R.drawable.town_place_hold)
                                            .transform(new RoundedCorners((int) (9f * activity.getResources().getDisplayMetrics().density + 0.5f))) // 拐角圆角值（像素px）
                                            .error(R.drawable.town_place_hold)
                                            .load(DataFiles.downloadBase + item.preview)
                                            .into(specialTownBinding.previewImage);

                                BillingBootstrap.getInstance();
                                // Queries the two unlock products; TownSkuObserver receives the
                                // result along with the dialog binding, the dialog and the item.
                                BillingBootstrap.launchWithObserver(activity,
                                        Arrays.asList("street_unlock_vip", "street_unlock"),
                                        new TownSkuObserver(this, specialTownBinding, dialog, item, activity));
                                specialTownBinding.gemIcon.setImageResource(R.drawable.dialog_unlock_package_invited);

                                String gemText = String.valueOf(400);
                                specialTownBinding.gemCount.setText(gemText);
                                specialTownBinding.gemButton.setOnClickListener(new TownGemClickListener(this, dialog, item, activity));

                                dialog.show();
                            }
                        }
                    } else {
                        // -1 tells showUnlockDialog that no countdown is running.
                        showUnlockDialog(item, -1);
                    }
                } else if (view instanceof TownCountdownView) {
                    DebugLog.logWithTag("town_debug", "on TimeCountView click");
                    AnalyticsManager4.logTownClick(item.name, true);
                    TownCountdownView timeCountView = (TownCountdownView) view;
                    // When online and the view's start time is not valid, the timer is reset and
                    // restarted before its remaining time is read; offline the timer is left as it
                    // is.
                    if (TownCountdownView.isNetworkOnline()) {
                        if (!timeCountView.getInitTimeValid()) {
                            timeCountView.resetLeftTime();
                            timeCountView.startCountdown();
                        }
                    }
                    showUnlockDialog(item, timeCountView.getTime());
                }
                break;
            }
        }
    }

    @Override
    public final void onResume() {
        // Listening starts here and is undone in onPause.
        NetworkMonitor.factory
                .get(PremiumUtils.application)
                .addListener(townStateListener);

        // The resumed flag is read before super.onResume runs, so this reflects its state from
        // before this call; only visible children that implement Pausable are resumed.
        if (resumed) {
            if (viewBinding != null) {
                final TownLockContainerView lockContainer = viewBinding.townLockContainer;
                int count = lockContainer.getChildCount();
                for (int i = 0; i < count; ++i) {
                    View zoomableView = lockContainer.getChildAt(i);
                    if (lockContainer.isChildVisible(zoomableView) && zoomableView instanceof Pausable) {
                        ((Pausable) zoomableView).resume();
                    }
                }

                final TownUnLockContainerView unLockContainer = viewBinding.townUnlockContainer;
                count = unLockContainer.getChildCount();
                for (int i = 0; i < count; ++i) {
                    View zoomableView = unLockContainer.getChildAt(i);
                    if (unLockContainer.isChildVisible(zoomableView) && zoomableView instanceof Pausable) {
                        ((Pausable) zoomableView).resume();
                    }
                }

            }
        }

        super.onResume();

        if (viewBinding != null) {
            DataBaseManager dataBase = DataBaseManager.getInstance();
            AchieveBadge badge = (AchieveBadge) dataBase.getAchieveBadgeMaps().get("achieve_growth_artist");
            if (badge != null) {
                DebugLog.logWithTag("mirror", "ACHIEVE_ARTIST_ID badgeCount=" + badge.getBadgeCount() + " unlockTown=" + dataBase.getUserConfigProperty().unlockTown);
            }
            // The lock cover hides when the growth-artist badge count reaches 8 or the user config
            // has unlockTown set. A count of 7 with unlockTown false keeps it visible, while a
            // count of 8 hides it and logs the unlock event on each resume.
            boolean achieveUnLock = badge != null && badge.getBadgeCount() >= 8;
            boolean unLock = DataBaseManager.getInstance().getUserConfigProperty().unlockTown;
            if (achieveUnLock || unLock) {
                // 发送事件埋点
                AnalyticsManager4.logTabTownUnlock();

                viewBinding.lockCover.setVisibility(View.GONE);
            } else {
                viewBinding.lockCover.setVisibility(View.VISIBLE);
            }
        }

        FragmentActivity context = getHostActivity();
        if (context != null) {
            // While music plays, a stored index other than 0 and 999 is saved in savedBgmIndex and
            // replaced by 999, then the player is stopped and played again; 0 or an existing 999
            // leaves the music alone.
            BgmPlayer bgmPlayer = BgmPlayer.InstanceHolder.INSTANCE;
            if (bgmPlayer.isPlaying()) {
                int currentBgmIndex = PreferenceHelpersKt.getInt(context, 0, "BGM_INDEX");
                if (currentBgmIndex != 0 && currentBgmIndex != 999) {
                    savedBgmIndex = currentBgmIndex;
                    PreferenceHelpersKt.putInt(context, 999, "BGM_INDEX");
                    bgmPlayer.stop();
                    bgmPlayer.play();
                }
            }
        }

        // Runs once per pending item: the preference and the flag are both cleared before the
        // click is replayed, and pendingTownItem is cleared whether or not the dialog was shown.
        if(pendingTownItem != null && shouldShowDialog) {
            PreferenceHelpersKt.putBoolean(PremiumUtils.application, "needShowDialog", false);
            Analytics.logEvent("town_popup","hintCountdown");
            shouldShowDialog = false;
            onTownItemClicked(pendingTownItem);
        }
        pendingTownItem = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        NetworkMonitor.factory
                .get(PremiumUtils.application)
                .removeListener(townStateListener);
        // Drops every pending callback on handler, whatever posted it.
        handler.removeCallbacksAndMessages(null);

        // Same walk as in onResume, pausing visible Pausable children.
        if (resumed) {
            if (viewBinding != null) {
                final TownLockContainerView lockContainer = viewBinding.townLockContainer;
                int count = lockContainer.getChildCount();

                for (int i = 0; i < count; i++) {
                    View zoomableView = lockContainer.getChildAt(i);
                    if (lockContainer.isChildVisible(zoomableView) && zoomableView instanceof Pausable) {
                        ((Pausable) zoomableView).pause();
                    }
                }

                final TownUnLockContainerView unLockContainer = viewBinding.townUnlockContainer;
                count = unLockContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    View zoomableView = unLockContainer.getChildAt(i);
                    if (unLockContainer.isChildVisible(zoomableView) && zoomableView instanceof Pausable) {
                        ((Pausable) zoomableView).pause();
                    }
                }
            }
        }

        FragmentActivity context = getHostActivity();
        if (context != null) {
            BgmPlayer bgmPlayer = BgmPlayer.InstanceHolder.INSTANCE;
            // Music is restored only if the index still reads 999 and an index was saved:
            // savedBgmIndex goes back into BGM_INDEX, the player restarts and the saved value
            // resets to -1. If the index was changed elsewhere in the meantime, nothing is
            // restored.
            if (bgmPlayer.isPlaying() && PreferenceHelpersKt.getInt(context, 0, "BGM_INDEX") == 999) {
                if (savedBgmIndex != -1) {
                    PreferenceHelpersKt.putInt(context, savedBgmIndex, "BGM_INDEX");
                    bgmPlayer.stop();
                    bgmPlayer.play();
                    savedBgmIndex = -1;
                }
            }
        }
    }

    /**
     * Handles key/value events on the main thread: town_item_unLock redraws the given item, and
     * town_item_finish moves on to the next town.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(final KeyValueHolder event) {
        if ("town_item_unLock".equals(event.key)) {
            if (viewBinding != null) {
                Object data = event.value;
                if (data instanceof TownDataBean.TownItemData) {
                    viewBinding.townLockContainer.refreshTownItem((TownDataBean.TownItemData) data);
                }
            }
        } else if ("town_item_finish".equals(event.key)) {
            if (viewBinding == null) {
                return;
            }
            int count = viewBinding.townLockContainer.getChildCount();
            // For town_item_finish the value must be the finished town's uuid string.
            String townUUid = (String) event.value;
            List<TownDataBean.TownItemData> townItemDatas = (List<TownDataBean.TownItemData>) townListProvider.get();
            // next town after the finished one that is still locked, not special and not counting down
            TownDataBean.TownItemData nextItem = null;
            // Scans forward from the finished town for the first later item that is locked, not
            // special and has no start time. With A (finished), B unlocked, C special and D locked
            // with start time 0, it checks B, then C, then picks D. If A is last, the j == size -
            // 1 check breaks at once and nextItem stays null.
            for (int i = 0; i < townItemDatas.size(); i++) {
                if (townUUid.equals(townItemDatas.get(i).uuid)) {
                    for (int j = i; j < townItemDatas.size(); j++) {
                        if (j == townItemDatas.size() - 1) {
                            break;
                        }
                        TownDataBean.TownItemData tempItem = townItemDatas.get(j + 1);
                        if (!tempItem.isUnLock && !tempItem.special && tempItem.startDownLockTime == 0) {
                            nextItem = tempItem;
                            break;
                        }
                    }
                    break;
                }
            }
            if (nextItem == null) {
                return;
            }
            // Towns listed in TownActivity.sceneIds skip the countdown: they are marked unlocked
            // in memory and in the database Lock column, then redrawn.
            if (TownActivity.sceneIds.contains(nextItem.uuid)) {
                nextItem.isUnLock = true;
                DataBaseManager.getInstance().updateTownItemsByUUid(nextItem.uuid, new Object[]{true}, new Property[]{TownItemDao.Properties.Lock});
                viewBinding.townLockContainer.refreshTownItem(nextItem);
            } else {
                // Otherwise the countdown starts: network time is stored as StartDownLockTime both
                // in the database and on the item, and the item is kept for onResume to open its
                // dialog.
                pendingTownItem = nextItem;
                long currentDownloadTime = NetworkTimeManager.factory.getInstance(PremiumUtils.application).getNetworkTimeMillis();
                DataBaseManager.getInstance().updateTownItemsByUUid(nextItem.uuid, new Object[]{currentDownloadTime}, new Property[]{TownItemDao.Properties.StartDownLockTime});
                nextItem.startDownLockTime = currentDownloadTime;
                View nextView = null;
                // Looks for the item's Lottie lock view, matched by reference to the same item
                // object.
                for (int i = 0; i < count; i++) {
                    View view = viewBinding.townLockContainer.getChildAt(i);
                    if (view.getTag(R.id.town_lock_lottie_or_time_data) == nextItem) {
                        if (view instanceof LottieAnimationView) {
                            nextView = view;
                            break;
                        }
                    }
                }

                if (nextView != null) {
                    Object tag = nextView.getTag(R.id.town_lock_lottie_or_time_gray_view);
                    // The gray TownImageView tagged on the lock view is reused by the new
                    // countdown view. If that tag is missing, the lock view stays and no countdown
                    // view is added, although the start time is already saved.
                    if (tag instanceof TownImageView) {
                        TownImageView imageView = (TownImageView) tag;
                        Analytics.logEvent("town_unlock", nextItem.name);
                        viewBinding.townLockContainer.removeView(nextView);
                        viewBinding.townLockContainer.addCountdownView(viewBinding.townUnlockContainer.getContext(), nextItem, TownCountdownView.isNetworkOnline(), imageView);
                    }
                }
            }
        }
    }

    /**
     * Opens the regular unlock dialog; a countDown of zero or more means the town is counting
     * down, and -1 means a plain unlock.
     */
    @SuppressLint("SetTextI18n")
    public final void showUnlockDialog(TownDataBean.TownItemData item, long countDown) {
        FragmentActivity context = getHostActivity();
        if (context == null) {
            return;
        }

        MaterialDialog dialog = DialogHelper.createRatioWidthDialog(context, R.layout.dialog_town_buy_new_layout, android.R.color.transparent, 312f);
        View customView = dialog.getCustomView();
        if (customView == null) {
            return;
        }

        DialogTownBuyNewLayoutBinding binding = DialogTownBuyNewLayoutBinding.bind(customView);

        if (countDown >= 0) {
            AnalyticsEvents.logTownPopup(true);
            if (TownCountdownView.isNetworkOnline()) {
                binding.logoImage.setImageResource(R.drawable.town_lock_time_down_logo);
                // Ticks once a second from 0 to countDown, the first tick coming at once:
                // countDown 5 gives six ticks, 0 through 5, each handled by TownCountdownConsumer
                // on the main thread.
                Disposable disposable = Observable.intervalRange(0, countDown + 1, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnNext(new TownCountdownConsumer(countDown, binding, dialog))
                            .subscribe();

                // Disposing on dismiss stops the ticker, so it does not keep updating a closed
                // dialog.
                dialog.setOnDismissListener(new DisposeOnDismissListener(disposable, 0));
            } else {
                // Offline the countdown cannot be shown, so an error logo and the no-network text
                // replace it.
                binding.logoImage.setImageResource(R.drawable.town_lock_time_error_logo);
                binding.messageText.setText(R.string.town_unlock_no_network);
            }
        } else {
            AnalyticsEvents.logTownPopup(false);
            binding.logoImage.setImageResource(R.drawable.daily_unlock_logo);
            binding.messageText.setText(R.string.town_unlock_msg);
        }

        CommonAdUmManager.Companion.getInstance().bindVipViews(new View[]{binding.vipFrame, binding.vipTopView, binding.vipSpaceTop, binding.vipSpaceBottom});

        binding.closeButton.setOnClickListener(new DismissClickListener(dialog, 1));

        GlideRequests glideRequests = (GlideRequests) Glide.with(this);
        glideRequests.asBitmapRequest()
                    .placeholder(R.drawable.town_place_hold)
                    .transform(new RoundedCorners((int) (9f * context.getResources().getDisplayMetrics().density + 0.5f))) // 拐角圆角值（像素px）
                    .error(R.drawable.town_place_hold)
                    .load(DataFiles.downloadBase + item.preview)
                    .into(binding.previewImage);

        BillingBootstrap.getInstance();
        // Same product query as the special dialog, but TownSkuObserver2 also receives countDown.
        BillingBootstrap.launchWithObserver(context,
                Arrays.asList("street_unlock_vip", "street_unlock"),
                new TownSkuObserver2(this, binding, dialog, item, context, countDown));

        // Towns with a gem price show that price and use the invite listener. All others get a
        // fixed price of 1500 when ad-free and 1800 otherwise, which TownUnlockClickListener3
        // receives along with countDown.
        if (item.gem > 0) {
            binding.priceIcon.setImageResource(R.drawable.dialog_unlock_package_invited);

            binding.priceText.setText(String.valueOf(item.gem));
            binding.priceButton.setOnClickListener(new TownInviteClickListener(this, dialog, item, context));
        } else {
            int countNum = 1500;
            if (!PremiumUtils.isAdFree()) {
                countNum = 1800;
            }
            binding.priceText.setText(String.valueOf(countNum));
            binding.priceButton.setOnClickListener(new TownUnlockClickListener3(this, dialog, countNum, item, countDown, context));
        }

        CommonAdUmManager adUmManager = CommonAdUmManager.Companion.getInstance();
        // When VIP unlock is enabled, the VIP button replaces the default unlock view, and its
        // shown price is fixed at 1800.
        if (adUmManager.isVipUnlockEnabled()) {
            binding.defaultUnlockView.setVisibility(View.GONE);
            binding.vipUnlockButton.setVisibility(View.VISIBLE);

            binding.vipUnlockPriceText.setText("1800");
            binding.vipUnlockButton.setOnClickListener(new TownUnlockClickListener(countDown, context, dialog, item, this));
        }

        dialog.show();
    }
}
