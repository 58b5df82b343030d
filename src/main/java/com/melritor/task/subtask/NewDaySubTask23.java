/*
 * A one-reward bucket task driven by the lucky wheel. taskPlayWheel records progress through
 * doTask, and goSelf opens the wheel dialog from the main activity.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import androidx.fragment.app.FragmentActivity;


import com.melritor.task.subtask.common.OneRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.activity.MainActivity;

// 首页点击幸运轮按钮，并领取幸运轮奖励
// 领取一个桶
public class NewDaySubTask23 extends OneRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
    }

    @Override
    public boolean taskPlayWheel(UserTask userTask) {
        doTask(userTask);
        // Always reports true once progress is recorded; this class never returns false.
        return true;
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        FragmentActivity activity = homeFragment.getActivity();
        // The dialog needs the MainActivity's lockFunctionManager, so with any other host
        // activity, or none, nothing is shown.
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            // Opening a dialog on a finishing or destroyed activity is skipped.
            if (!mainActivity.isFinishing() && !mainActivity.isDestroyed()) {
                DailyBonusActivity.showWheelLuckyDialog(mainActivity, mainActivity.lockFunctionManager);
            }
        }
    }
}
