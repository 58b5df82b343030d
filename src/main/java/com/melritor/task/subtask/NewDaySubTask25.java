/*
 * A two-reward task, with a bucket then a bomb, advanced through taskChannelGo, which calls
 * doTask. goSelf opens the bonus page through CommonAdUmManager and then posts ChannelGoEvent on
 * the event bus, so listeners learn of the channel-go action.
 */
package com.melritor.task.subtask;


import com.no.color.R;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

import app.adsmanager.ChannelGoEvent;
import app.adsmanager.CommonAdUmManager;

// channel go
// 领取一个桶 领取一个炸弹

public class NewDaySubTask25 extends TwoRewardSubTask {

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
        return bomb;
    }

    @Override
    public int getTwoRewardToolResId() {
        return R.drawable.achieve_reward_bomb_new;
    }

    @Override
    public void taskChannelGo(UserTask userTask) {
        doTask(userTask);
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        CommonAdUmManager.Companion.getInstance().openBonusPage();
        // Posted after the page is opened. The shared INSTANCE is sent, so the event carries no
        // per-call data.
        EventBusManager.Companion.getInstance().post(ChannelGoEvent.INSTANCE);
    }
}
