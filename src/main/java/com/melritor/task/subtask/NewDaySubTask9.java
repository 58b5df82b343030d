/*
 * A two-reward task, with a bomb and a wand, for the top30 images. Finished images go to imageTask
 * with the TOP category, and goSelf opens ExploreTopActivity. checkSelf reads the cached DataBean
 * under "data_bean" and asks DataBaseManager which listed artworks are finished, then marks the
 * task done or credits the remaining gap.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.cache2.Cache2;

import com.melritor.bean.DataBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.ExploreTopActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;

import java.util.List;

// top30 分类的图
// 领取一个炸弹，领取一个魔棒
public class NewDaySubTask9 extends TwoRewardSubTask {
    /**
     * Category key passed to imageTask for this task.
     */
    public static final String TOP = "top30";

    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public int getTwoRewardToolCount() {
        return stick;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_wand_new;
    }

    @Override
    public void checkSelf(Cache2<String, Object> cache2, UserTask userTask) {
        DataBean mDataBean = (DataBean) cache2.get("data_bean");
        // Runs only while the task is unfinished, so a finished task is not credited again.
        if (!isFinish && mDataBean != null) {
            // Lists longer than 499 entries are skipped entirely, leaving progress unchanged.
            if (mDataBean.mTopBean != null && mDataBean.mTopBean.mData != null
                    && mDataBean.mTopBean.mData.size() <= 499) {
                List<String> finishedList = DataBaseManager.getInstance().checkArtworksFinishedList(mDataBean.mTopBean.mData);
                // When every listed artwork is finished, progress jumps to count and the user task
                // is saved on the calling thread.
                if (finishedList.size() >= mDataBean.mTopBean.mData.size()) {
                    isFinish = true;
                    current = count;
                    if (userTask != null) {
                        userCumulativeCountPlus(userTask);
                        userTask.saveSelf();
                    }
                } else {
                    // Example: count 5, 30 listed and 27 finished leaves 3 remaining. Since 3 < 5,
                    // current becomes 5 - 3 + current, which is 2 when current was 0. When
                    // remaining is count or more, nothing changes.
                    int currentSizeCount = mDataBean.mTopBean.mData.size() - finishedList.size();
                    if (currentSizeCount < count) {
                        //本期累计的量
                        current = count - currentSizeCount + current;
                        // Adding to the previous current can reach or pass count, and that
                        // finishes the task.
                        if (current >= count) {
                            isFinish = true;
                        }
                        userCumulativeCountPlus(userTask);
                        // 更新数据库
                        DataBaseManager.getInstance().getExecutors().execute(userTask::saveSelf);
                    }
                }
            }
        }
    }

    @Override
    public void taskImageFinish(UserTask userTask, String payload) {
        imageTask(userTask, payload, TOP);
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        FragmentActivity activity = homeFragment.getActivity();
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, ExploreTopActivity.class);
        activity.startActivity(intent);
    }
}
