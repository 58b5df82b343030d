package com.melritor.ui.view.townlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.no.color.R;
import com.melritor.bean.town_data.TownDataBean;

import app.callbacks.TownObserver;
import app.town.TownCountdownView;
import app.town.TownProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * The towns of the town list that are not shown as maps yet. A locked town is its grey preview
 * (a TownImageView) followed by its lock: a TownLottieView, or a TownCountdownView once its
 * unlock countdown started; both carry the town (R.id.town_lock_lottie_or_time_data) and the
 * preview (R.id.town_lock_lottie_or_time_gray_view). An unlocked town whose element list is not
 * downloaded yet is a TownProgressView tagged R.id.town_down_data, which asks for the download.
 */
public class TownLockContainerView extends BaseTownContainerView {
    private TownObserver observer;

    public TownLockContainerView(Context context) {
        super(context);
    }

    public TownLockContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays out the towns and the coming-soon entry; returns the unlocked towns whose element
     * lists are already here (they are shown in the unlocked list).
     */
    public ArrayList<TownDataBean.TownItemData> addTownItems(List<TownDataBean.TownItemData> items,
            TownDataBean.ComingSoon comingSoon, TownObserver observer) {
        this.observer = observer;
        ArrayList<TownDataBean.TownItemData> shown = new ArrayList<>();
        for (TownDataBean.TownItemData item : items) {
            if (item.isUnLock && item.isListJsonExist()) {
                shown.add(item);
            } else if (item.isUnLock) {
                addProgressView(item);
            } else {
                TownImageView grayView = addGrayView(item);
                addView(createLockView(getContext(), item, TownCountdownView.isNetworkOnline(), grayView));
            }
        }
        if (comingSoon != null && comingSoon.preview != null) {
            TownImageView comingSoonView = new TownImageView(getContext());
            comingSoonView.loadPreview(comingSoon.preview);
            comingSoonView.setGray(true);
            addView(comingSoonView);
        }
        return shown;
    }

    /** Shows a town's new state: unlocked, or locked with its countdown started. */
    public void refreshTownItem(TownDataBean.TownItemData item) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Object data = view.getTag(R.id.town_lock_lottie_or_time_data);
            if (data instanceof TownDataBean.TownItemData && ((TownDataBean.TownItemData) data).uuid.equals(item.uuid)) {
                TownImageView grayView = (TownImageView) view.getTag(R.id.town_lock_lottie_or_time_gray_view);
                removeView(view);
                if (item.isUnLock) {
                    onTownUnlocked(item, grayView, false);
                } else {
                    addCountdownView(getContext(), item, TownCountdownView.isNetworkOnline(), grayView);
                }
                return;
            }
        }
    }

    /** Puts the lock of a locked town (a countdown once it started) after its preview. */
    public void addCountdownView(Context context, TownDataBean.TownItemData item, boolean online, TownImageView grayView) {
        addView(createLockView(context, item, online, grayView), indexOfChild(grayView) + 1);
    }

    /**
     * A town got unlocked: its preview gives way to a progress view that fetches the town's
     * element list, after which the town moves to the unlocked list.
     */
    public void onTownUnlocked(TownDataBean.TownItemData item, TownImageView grayView, boolean fromCountdown) {
        int index = grayView != null ? indexOfChild(grayView) : -1;
        if (index >= 0) {
            removeView(grayView);
        }
        TownProgressView progressView = new TownProgressView(getContext(), true);
        progressView.setTag(R.id.town_down_data, item);
        addView(progressView, index >= 0 ? index : getChildCount());
    }

    private void addProgressView(TownDataBean.TownItemData item) {
        TownProgressView progressView = new TownProgressView(getContext(), true);
        progressView.setTag(R.id.town_down_data, item);
        addView(progressView);
    }

    private TownImageView addGrayView(TownDataBean.TownItemData item) {
        TownImageView grayView = new TownImageView(getContext());
        grayView.loadPreview(item.preview);
        grayView.setGray(true);
        addView(grayView);
        return grayView;
    }

    private View createLockView(Context context, TownDataBean.TownItemData item, boolean online, TownImageView grayView) {
        View lockView = item.startDownLockTime > 0
                ? new TownCountdownView(context, item.startDownLockTime, online)
                : new TownLottieView(context);
        lockView.setTag(R.id.town_lock_lottie_or_time_data, item);
        lockView.setTag(R.id.town_lock_lottie_or_time_gray_view, grayView);
        lockView.setOnClickListener(v -> {
            if (observer != null) {
                observer.onUnlockElementClick(item);
            }
        });
        return lockView;
    }
}
