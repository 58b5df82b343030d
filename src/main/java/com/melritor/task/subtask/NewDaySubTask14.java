/*
 * One-reward sub-task paying the bucket count; goSelf opens NewAchieveActivity, and the
 * taskClaimAchieve hook hands the user task to doTask.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;


import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;

public class NewDaySubTask14 extends OneRewardSubTask {
    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public void goSelf(HomeNavigationFragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        // A missing, destroyed or finishing activity makes goSelf a no-op.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, NewAchieveActivity.class));
        }
    }

    /**
     * NewDaySubTask13 opens the same screen but listens to taskBrowseAchieve instead of this hook.
     */
    @Override
    public void taskClaimAchieve(UserTask userTask) {
        doTask(userTask);
    }
}
