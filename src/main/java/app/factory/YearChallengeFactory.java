/*
 * Provides the year's challenges as a map of lists keyed by string, taken from the DataBean cached
 * under "data_bean" in Cache2.
 */
package app.factory;

import com.melritor.bean.DataBean;
import com.melritor.bean.challenge_data.ChallengeBean;

import app.cache2.Cache2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class YearChallengeFactory implements Provider {
    public final Provider provider;

    public YearChallengeFactory(Object challengeModule, Provider instanceProvider) {
        this.provider = instanceProvider;
    }

    @Override
    public final Object get() {
        Object dataBean = ((Cache2) provider.get()).get("data_bean");
        Map<String, List<ChallengeBean.ChallengeMonthBean>> map;
        // Any other cached value, or none, yields a new empty HashMap, so consumers get an empty
        // map rather than null.
        if (dataBean instanceof DataBean) {
            map = ((DataBean) dataBean).mChallengeData.getYearChallenge();
        } else {
            map = new HashMap<>();
        }
        // This still catches a DataBean whose getYearChallenge returns null.
        Preconditions.checkNotNull(map);
        return (Map) map;
    }
}
