/*
 * Shows the achievement list in a single-column RecyclerView. initView creates an empty adapter
 * and starts LoadAchievesTask, which sorts the achievements off the main thread and hands the
 * result to the adapter in onPostExecute. onDestroyView cancels a task that is still running.
 * Tapping an item sends an analytics event, calls reapReward on that achievement and redraws its
 * row.
 */
package com.melritor.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.no.color.R;
import com.melritor.adapter.RecyclerAchieveAdapter;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.ui.view.Achievement;
import com.melritor.ui.view.AchievementRepository;
import com.obdatra.app.lib.promote.Analytics;
import app.artwork.transform.BitmapUtils;
import com.melritor.ui.view.ContextUtils;

import java.util.ArrayList;
import java.util.List;

public class AchieveFragment extends AchieveBaseFragment {
    public RecyclerView mRvAchieve;

    public RecyclerAchieveAdapter adapter;
    public LoadAchievesTask loadTask;

    @Override
    public int getLayoutId() {return R.layout.fragment_achieve; }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        adapter = new RecyclerAchieveAdapter(null);
        // The lambda's first parameter shadows the adapter field, which is why the body reads
        // this.adapter. notifyItemChanged redraws the row after reapReward has changed it.
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Achievement achievement = this.adapter.getItem(position);
            if (achievement != null) {
                Analytics.sendEvent(context, "achievement", "click_achievement");
                achievement.reapReward(context);
                this.adapter.notifyItemChanged(position);
            }
        });

        mRvAchieve.setAdapter(adapter);
        // A span count of 1 makes the grid a single column.
        mRvAchieve.setLayoutManager(new GridLayoutManager(context, 1));
        // Offsets are dp converted to pixels: 6 above, 5 below and 16 on each side.
        int topOffset = BitmapUtils.dp2px(context, 6);
        int bottomOffset = BitmapUtils.dp2px(context, 5);
        int leftOffset = BitmapUtils.dp2px(context, 16);
        int rightOffset = leftOffset;
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(1, 1, leftOffset, topOffset, rightOffset, bottomOffset, true);
        mRvAchieve.addItemDecoration(gridDividerItemDecoration);

        loadTask = new LoadAchievesTask();
        loadTask.execute();
    }

    /**
     * Static forwarders that LoadAchievesTask uses to reach the fragment's sorting and adapter.
     */
    public static List<Achievement> querySortedAchieves(AchieveFragment self) {
        return self.sortAchieves();
    }

    public static RecyclerAchieveAdapter adapterOf(AchieveFragment self) {
        return self.adapter;
    }

    public class LoadAchievesTask extends AsyncTask<Void, Void, List<Achievement>> {
        @Override
        public List<Achievement> doInBackground(Void... params) {
            return querySortedAchieves(AchieveFragment.this);
        }

        @Override
        public void onPostExecute(List<Achievement> achievements) {
            super.onPostExecute(achievements);
            // onPostExecute runs on the main thread. It skips the update if the activity is no
            // longer valid, the task was cancelled, or the adapter is null.
            if (!ContextUtils.isActivityValid(getActivity()) || isCancelled() || adapterOf(AchieveFragment.this) == null) {
                return;
            }
            adapterOf(AchieveFragment.this).setNewData(achievements);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadTask != null) {
            // Passing true lets a doInBackground that is already running be interrupted.
            loadTask.cancel(true);
        }
    }

    // Achieved first, then those in progress, then those not started.
    public final List<Achievement> sortAchieves() {
        List<Achievement> achvList = new ArrayList<>();
        List<Achievement> unlockedList = new ArrayList<>();
        List<Achievement> lockedList = new ArrayList<>();

        // Each achievement goes into exactly one bucket and keeps its repository order within it.
        // A progress of zero or less counts as not started. Example: A achieved, B progress 3, C
        // progress 0 and D achieved give [A, D, B, C].
        for (Achievement achievement : AchievementRepository.getAchvList()) {
            if (achievement.hasAchieved()) {
                unlockedList.add(achievement);
            } else if (achievement.currentProgress() > 0) {
                achvList.add(achievement);
            } else {
                lockedList.add(achievement);
            }
        }

        // unlockedList is reused as the result, so no fourth list is built.
        unlockedList.addAll(achvList);
        unlockedList.addAll(lockedList);
        return unlockedList;
    }
}
