/*
 * Builds a VipCategoryAdapter from the AchieveState and the mVipBean data of the cached
 * "data_bean" DataBean. When that entry is missing or of another type, the adapter gets an empty
 * list, an empty string and null instead.
 */
package app.factory;

import com.melritor.adapter.VipCategoryAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.vip_data.VipBean;

import app.achievement.AchieveState;
import app.cache2.Cache2;
import javax.inject.Provider;

import java.util.ArrayList;

public final class VipCategoryAdapterProvider implements Provider {
    public final Provider dataProvider;
    public final Provider<AchieveState> adapterProvider;

    public VipCategoryAdapterProvider(UnusedFactoryModule module, Provider dataProvider, Provider adapterProvider) {
        this.dataProvider = dataProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public final Object get() {
        Cache2 cache = (Cache2) dataProvider.get();
        AchieveState achieveState = adapterProvider.get();
        Object obj = cache.get("data_bean");
        VipCategoryAdapter adapter;
        if (obj instanceof DataBean) {
            // mMainBean and mVipBean must be non-null here, or this throws NullPointerException.
            VipBean vipBean = ((DataBean) obj).mMainBean.mVipBean;
            adapter = new VipCategoryAdapter(achieveState, vipBean.allData, vipBean.todayImagePath, vipBean.mRecentPackage);
        } else {
            adapter = new VipCategoryAdapter(achieveState, new ArrayList(), "", null);
        }
        return adapter;
    }
}
