/*
 * One-reward bomb sub-task that opens SettingActivity from goSelf and passes the user task to
 * doTask when taskBGM fires.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;


import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.kt_activity.SettingActivity;

public class NewDaySubTask10 extends OneRewardSubTask {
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
        // Starting from a detached, destroyed or finishing host is skipped, so goSelf can do
        // nothing.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, SettingActivity.class));
        }
    }

    /**
     * Of the event hooks, only taskBGM is overridden in this class.
     */
    @Override
    public void taskBGM(UserTask userTask) {
        doTask(userTask);
    }
}
