/*
 * A two-reward task, with a bucket count then a wand count, completed by logging in. taskLogin
 * calls doTask. checkSelf also reaches it when a cached profile already exists, so a user who is
 * already logged in does not wait for a login event. goSelf starts LoginTransferActivity.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.cache2.Cache2;

import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.fragment.HomeNavigationFragment;

// 登录账号
// 领取一个桶，领取一个魔杖

public class NewDaySubTask24 extends TwoRewardSubTask {

    @Override
    public int getOneRewardToolCount() {
        return bucket;
    }

    @Override
    public int getOneRewardToolResId() {
        return R.drawable.achieve_reward_bucket_new;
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
    public void taskLogin(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void checkSelf(Cache2<String, Object> cache2, UserTask userTask) {
        // A non-null cached profile is taken as logged in and routed through taskLogin, so both
        // paths progress the same way. With no profile, checkSelf does nothing.
        if (BaseLoginPresenter.loadCachedProfile() != null) {
            taskLogin(userTask);
        }
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        FragmentActivity activity = homeFragment.getActivity();
        // Without a live activity there is no context to start the login screen from, so the call
        // returns quietly.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, LoginTransferActivity.class);
        activity.startActivity(intent);
    }
}
