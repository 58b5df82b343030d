/*
 * Builds a ChallengeListAdapter from two injected values: a map of challenge-month lists,
 * flattened into one list by ChallengeListModule.toList, and a separate ChallengeMonthBean passed
 * as the adapter's main load data. Both providers are read anew on every get().
 */
package app.factory;

import com.melritor.adapter.ChallengeListAdapter;
import com.melritor.bean.challenge_data.ChallengeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChallengeAdapterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider beanProvider;
    public final javax.inject.Provider<Map<String, List<ChallengeBean.ChallengeMonthBean>>> mapProvider;

    public ChallengeAdapterFactory(Object module,
                                   javax.inject.Provider mapProvider,
                                   javax.inject.Provider beanProvider) {
        this.mapProvider = mapProvider;
        this.beanProvider = beanProvider;
    }

    @Override
    public final Object get() {
        Map<String, List<ChallengeBean.ChallengeMonthBean>> map = this.mapProvider.get();
        // beanProvider is untyped, so this cast is where a value of the wrong type throws
        // ClassCastException.
        ChallengeBean.ChallengeMonthBean mMainLoadData = (ChallengeBean.ChallengeMonthBean) this.beanProvider.get();
        ArrayList list = ChallengeListModule.toList(map);

        return new ChallengeListAdapter(list, mMainLoadData);
    }
}
