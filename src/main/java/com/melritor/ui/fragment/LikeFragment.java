/*
 * Favorites tab of the artwork pages. It shows the list stored under key 3 of the finished-artwork
 * map and titles the tab with its item count. It also customizes item taps, cover locks, preview
 * analytics and the empty view. The base class drives loading and calls back into the filter, the
 * title and the preview factory; the item listener is installed right after super.setupRecycler.
 * Taps on VIP paths by non-premium users go through a coin upgrade dialog unless the database
 * already lists the path.
 */
package com.melritor.ui.fragment;

import com.no.color.R;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.artwork.IAnalytics;
import app.common.ResourceUtils;
import app.lock.LockFunctionManager;
import app.resources.PremiumUtils;
import analytics.AnalyticsEvents;
import app.util3.DebugLog;
import app.util3.NightModeUtil;

import com.melritor.adapter.RecyclerMineAdapter;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.FragmentMineArtworkBinding;
import com.melritor.ui.fragment.artwork.ArtWorkPreViewDialogFragment;
import com.melritor.ui.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kk.CoinUpgradeNoticeDialogKt;

import lock_new.LockDialogKt;

public class LikeFragment extends ArtWorkBaseFragment {
    /**
     * Not assigned in this class; whatever it holds when a cover loads is handed to
     * showImageWatchLock.
     */
    public LockFunctionManager lockFunctionManager;

    @Override
    public CharSequence getPageTitle() {
        String title = ResourceUtils.getTextById(R.string.collect_favorites, PremiumUtils.application);
        // artWorkCount comes from the base class: with 5 items the tab reads title + "(5)", with 0
        // it reads just the title.
        if (artWorkCount == 0) {
            return title;
        } else {
            return title + "(" + artWorkCount + ")";
        }
    }

    @Override
    public void setupRecycler(Bundle savedInstanceState) {
        // super runs first so the adapter exists before its listener is set.
        super.setupRecycler(savedInstanceState);
        adapter.setListener(new RecyclerMineAdapter.MineItemListener() {
            @Override
            public void onItemAction(int position, String path) {
                // Only non-premium taps on paths containing "vip" are gated; any other tap opens
                // directly through MainActivity.onGlobalItemClick.
                if (path.contains("vip") && !PremiumUtils.isPremiumUser()) {
                    // Paths already present in the database's VIP list open without a dialog.
                    if (DataBaseManager.getInstance().vipJsonContain(path)) {
                        MainActivity.onGlobalItemClick(path, dataMap, null, position, true);
                    } else {
                        // Without a host activity the tap does nothing, because the dialog needs
                        // an activity.
                        FragmentActivity activity = getHostActivity();
                        if (activity != null) {
                            if (DataBaseManager.getInstance().vipJsonContain(path)) {
                                MainActivity.onGlobalItemClick(path, dataMap, null, position, true);
                            } else {
                                // The unlock listener gets the same position, path and dataMap
                                // that onGlobalItemClick would receive.
                                VipUnlockListener unlocked = new VipUnlockListener(position, activity, null, path, dataMap, true);
                                CoinUpgradeNoticeDialogKt.showCoinUpgradeNoticeDialog(activity, unlocked);
                            }
                        }
                    }
                } else {
                    MainActivity.onGlobalItemClick(path, dataMap, null, position, true);
                }
            }

            @Override
            public boolean onItemAction(String artPath, RecyclerView.Adapter adapter, int adapterPosition, boolean positionInBackend) {
                // This overload opens the preview through the base class's openArtWork and returns
                // false in every case.
                openArtWork(adapterPosition, artPath);
                return false;
            }

            @Override
            public void loadCover(ImageView view, String path, int adapterPosition) {
                // Each cover load builds a fresh lock callback bound to this fragment, the view,
                // the path and the adapter position.
                DailyUnlockAdListener unlock_callback = new DailyUnlockAdListener(LikeFragment.this, view, path, adapterPosition);
                LockDialogKt.showImageWatchLock(lockFunctionManager, path, unlock_callback);
            }
        });
    }

    @Override
    public List<ArtWork> filterArtWorks(Map<Integer, List<ArtWork>> finishArtWorkMap) {
        // Only the list under key 3 is shown; a missing key yields a new empty list instead of
        // null.
        List<ArtWork> items = finishArtWorkMap.get(3);
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public ArtWorkPreViewDialogFragment createPreviewDialog(int position, String path) {
        // Defaults to the Like delegate; jigsaw paths switch to Complete or Inprogress depending
        // on isJigsawFinished.
        IAnalytics analytics = new IAnalytics.LikeDelegate();
        if (path.contains("jigsaw")) {
            analytics = DataBaseManager.getInstance().isJigsawFinished(path) ? new IAnalytics.CompleteDelegate()
                    : new IAnalytics.InprogressDelegate();
        }
        boolean canvasFinished = false;
        // Canvas paths scan every loaded artwork. canvasFinished ends true if any entry with an
        // equal path is flagged finished, and stays false when none match.
        if (path.contains("canvas")) {
            for (ArtWork art : artWorks) {
                if (art.path.equals(path)) {
                    DebugLog.appendLogLine("getArtWorkPreViewDialogFragment canvas " + art);
                    if (art.isCanvasFinished) {
                        canvasFinished = true;
                    }
                }
            }
        }
        return ArtWorkPreViewDialogFragment.newInstanceWithCanvasFinished(analytics, path, position, canvasFinished);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsEvents.logFavoriteEnter();
    }

    @Override
    public void adjustEmptyViewMargin() {
        super.adjustEmptyViewMargin();
        // binding can be null once the view is gone; super has already run by this point. Below,
        // binding is cast to the mine-artwork layout binding, so this fragment must use that
        // layout.
        if (binding == null) {
            return;
        }
        String text1 = ResourceUtils.getTextById(R.string.favorites_null_1, getHostActivity());
        String text2 = ResourceUtils.getTextById(R.string.favorites_null_2, getHostActivity());
        // Day text color, replaced when NightModeUtil reports night mode. The two strings are
        // joined with a newline into one 13sp label.
        String color = "#AEB4BF";
        if (NightModeUtil.isNightMode(PremiumUtils.application)) {
            color = "#626266";
        }
        ((FragmentMineArtworkBinding) binding).emptyLayout.emptyText.setTextColor(Color.parseColor(color));
        ((FragmentMineArtworkBinding) binding).emptyLayout.emptyText.setTextSize(13f);
        ((FragmentMineArtworkBinding) binding).emptyLayout.emptyText.setText(text1 + "\n" + text2);
        ((FragmentMineArtworkBinding) binding).emptyLayout.emptyImage.setImageResource(R.drawable.no_data_collect);
    }

}
