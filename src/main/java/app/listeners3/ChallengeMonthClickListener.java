/*
 * Opens the challenge detail screen for one month's challenge when its item is tapped, after
 * logging a monthChallenge_enter analytics value.
 */
package app.listeners3;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;

import com.obdatra.app.lib.promote.Analytics;

/**
 * 月挑战项点击监听。
 * 点击后打开对应年月的挑战详情页。
 */
public final class ChallengeMonthClickListener implements View.OnClickListener {
    public final ChallengeBean.ChallengeMonthBean month;
    public final FragmentActivity activity;

    public ChallengeMonthClickListener(ChallengeBean.ChallengeMonthBean challengeMonthBean, FragmentActivity challengeMonthActivity) {
        this.month = challengeMonthBean;
        this.activity = challengeMonthActivity;
    }

    @Override
    public final void onClick(View view) {
        Analytics.logEventValue("monthChallenge_enter","home");
        ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
        ChallengeBean.ChallengeMonthBean monthBean = month;
        bundle.setMonth(monthBean.month);
        bundle.setYear(monthBean.year);
        // Month and year have to be set before build(), and start() comes last, launching the
        // screen from the activity stored at construction.
        bundle.build();
        bundle.start(activity);
    }
}
