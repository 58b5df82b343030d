/*
 * Provides the current month's challenge from the DataBean cached under "data_bean" in Cache2.
 */
package app.factory;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;

import app.cache2.Cache2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CurrentChallengeFactory implements Provider {
    public final Provider provider;

    public CurrentChallengeFactory(Object challengeModule, Provider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        Object dataBean = ((Cache2) provider.get()).get("data_bean");
        ChallengeBean.ChallengeMonthBean currentChallenge;
        // Any other value in that slot, including no entry, gives an empty ChallengeMonthBean
        // rather than null.
        if (dataBean instanceof DataBean) {
            currentChallenge = ((DataBean) dataBean).mChallengeData.getCurrentChallenge();
        } else {
            currentChallenge = new ChallengeBean.ChallengeMonthBean();
        }
        // This still catches a DataBean whose getCurrentChallenge returns null.
        Preconditions.checkNotNull(currentChallenge);
        return currentChallenge;
    }
}
