/*
 * A cumulative two-reward task, with a bucket then a bomb, for claiming bonuses. taskBonusClaim
 * calls doTask, and goSelf opens the bonus page. checkSelf compares the number of bonus ids stored
 * by DataBaseManager with getBonusCount. getBonusCount counts the cached bonuses whose time window
 * includes the clock's current time, then adds one. When finishing, checkSelf sets current to
 * count, credits the cumulative count and saves the user task.
 */
package com.melritor.task.subtask;

import com.no.color.R;
import android.text.TextUtils;

import app.cache2.Cache2;
import app.util3.DateUtils;

import com.melritor.bean.DataBean;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.task.subtask.common.TwoRewardSubTask;
import com.melritor.task.subtask.common.UserTask;
import com.melritor.ui.fragment.HomeNavigationFragment;

import app.adsmanager.CommonAdUmManager;

import java.util.Collection;

import app.time.Clock;

// 打开bonus 累计
// 领取一个桶，领取一个炸弹
public class OldDaySubTask4 extends TwoRewardSubTask {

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
    public void userCumulativeCountPlus(UserTask userTask) {
        super.userCumulativeCountPlus(userTask);
        doCumulativeCountPlus(userTask);
    }


    @Override
    public void taskBonusClaim(UserTask self) {
        doTask(self);
    }

    @Override
    public void checkSelf(Cache2<String, Object> cache2, UserTask task) {
        DataBean dataBean = (DataBean) cache2.get("data_bean");
        if (!isFinish && dataBean != null) {
            if (dataBean.mBonusData != null && dataBean.mBonusData.data != null) {
                int availableCount = getBonusCount(dataBean.mBonusData.bonusBeans.values());
                // Example: three bonuses are valid now, so availableCount is 4, and the task
                // finishes once four or more bonus ids are stored.
                if (DataBaseManager.getInstance().getBonusIds().size() >= availableCount) {
                    isFinish = true;
                    current = count;
                    // A null task still marks this sub task finished; only the crediting and
                    // saving are skipped.
                    if (task != null) {
                        userCumulativeCountPlus(task);
                        task.saveSelf();
                    }
                }
            }
        }
    }

    // 统计当前时间内有效的 bonus 数量，再加一
    private int getBonusCount(Collection<BonusBean> collection) {
        int bonusCount = 0;
        for (BonusBean bonusBean : collection) {
            try {
                // Bonuses without a reward or a background are never counted.
                if (bonusBean.reward != null && bonusBean.bg != null) {
                    // With neither bound set, the bonus is valid at any time.
                    if (TextUtils.isEmpty(bonusBean.start) && TextUtils.isEmpty(bonusBean.end)) {
                        bonusCount++;
                    } else if (!TextUtils.isEmpty(bonusBean.start) && TextUtils.isEmpty(bonusBean.end)) {
                        long currentTime = Clock.getInstance().getCurrentTime();
                        if (currentTime >= DateUtils.parseCompactDate(bonusBean.start)) {
                            bonusCount++;
                        }
                    } else if (!TextUtils.isEmpty(bonusBean.start) && !TextUtils.isEmpty(bonusBean.end)) {
                        long currentTime = Clock.getInstance().getCurrentTime();
                        long startTime = DateUtils.parseCompactDate(bonusBean.start);
                        long endTime = DateUtils.parseCompactDate(bonusBean.end);
                        if (currentTime >= startTime && currentTime <= endTime) {
                            bonusCount++;
                        }
                    } else if (TextUtils.isEmpty(bonusBean.start) && !TextUtils.isEmpty(bonusBean.end)) {
                        long currentTime = Clock.getInstance().getCurrentTime();
                        if (currentTime <= DateUtils.parseCompactDate(bonusBean.end)) {
                            bonusCount++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty collection still yields 1.
        return bonusCount + 1;
    }

    @Override
    public void goSelf(HomeNavigationFragment homeFragment) {
        CommonAdUmManager.Companion.getInstance().openBonusPage();
    }
}
