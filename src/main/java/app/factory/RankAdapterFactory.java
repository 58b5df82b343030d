/*
 * Provides a RankRecycleViewAdapter over rank entries. "local" always comes first, and "global" is
 * added second only when the ad manager reports global ranking enabled at the moment get runs.
 */
package app.factory;

import com.melritor.adapter.RankRecycleViewAdapter;
import com.melritor.bean.rank_data.RankItemBean;

import app.adsmanager.CommonAdUmManager;
import javax.inject.Provider;

import java.util.ArrayList;

public final class RankAdapterFactory implements Provider {
    @Override
    public final Object get() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RankItemBean("local"));
        if (CommonAdUmManager.Companion.getInstance().isGlobalRankEnabled()) {
            arrayList.add(new RankItemBean("global"));
        }
        return new RankRecycleViewAdapter(arrayList);
    }
}
