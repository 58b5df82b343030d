package app.factory;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;

import app.cache2.Cache2;
import app.ui.click.InstanceProvider;
import app.ui.click.Provider;
import dagger.internal.Preconditions;

public final class CurrentChallengeFactory implements Provider {
    public final InstanceProvider provider;

    public CurrentChallengeFactory(ChallengeModule challengeModule, InstanceProvider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        Object dataBean = ((Cache2) provider.get()).get("data_bean");
        ChallengeBean.ChallengeMonthBean currentChallenge;
        if (dataBean instanceof DataBean) {
            currentChallenge = ((DataBean) dataBean).mChallengeData.getCurrentChallenge();
        } else {
            currentChallenge = new ChallengeBean.ChallengeMonthBean();
        }
        Preconditions.checkNotNull(currentChallenge);
        return currentChallenge;
    }
}
