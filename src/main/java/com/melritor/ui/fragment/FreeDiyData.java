package com.melritor.ui.fragment;

import android.app.Activity;

import com.melritor.bean.challenge_data.ChallengeBean;
import com.melritor.mvp.presenter.ChallengeDetailPresenterAutoBundle;

/**
 * Opens the monthly challenges from the home tabs.
 */
public final class FreeDiyData {
    private static final FreeDiyData instance = new FreeDiyData();

    public static FreeDiyData getInstance() {
        return instance;
    }

    /**
     * Opens the challenge screen of month's year and month; nothing opens without an activity. The
     * two flags of the call are not read: this version's challenge screen takes only the month.
     */
    public void launchChallenge(Activity activity, boolean fromHome, ChallengeBean.ChallengeMonthBean month,
                                boolean fromNotice) {
        if (activity == null) {
            return;
        }
        ChallengeDetailPresenterAutoBundle bundle = new ChallengeDetailPresenterAutoBundle();
        bundle.year = month.year;
        bundle.month = month.month;
        bundle.startActivity(activity);
    }
}
