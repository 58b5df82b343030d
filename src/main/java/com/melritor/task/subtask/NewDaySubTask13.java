/*
 * One-reward bomb sub-task that opens NewAchieveActivity from goSelf and reports taskBrowseAchieve
 * through doTask.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;


import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;

public class NewDaySubTask13 extends OneRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bomb;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // The host activity must exist and be neither destroyed nor finishing; otherwise nothing
        // is started.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, NewAchieveActivity.class));
        }
    }

    /**
     * It shares its goSelf target with NewDaySubTask14, but only this browse hook advances it, not
     * the claim hook.
     */
    @Override
    public void taskBrowseAchieve(UserTask userTask) {
        doTask(userTask);
    }
}
