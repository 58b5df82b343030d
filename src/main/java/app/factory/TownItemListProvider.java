/*
 * Returns the town item list held by the cached "data_bean" DataBean, or a new empty list when
 * that entry is missing or is not a DataBean.
 */
package app.factory;

import com.melritor.bean.DataBean;
import com.melritor.bean.town_data.TownDataBean;

import app.cache2.Cache2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class TownItemListProvider implements Provider {
    public final Provider dataProvider;

    public TownItemListProvider(Object module, Provider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        List<TownDataBean.TownItemData> list;
        Cache2 bean = (Cache2) this.dataProvider.get();
        String BEAN_DATE = "data_bean";
        Object obj = bean.get(BEAN_DATE);
        if (obj instanceof DataBean) {
            // mTownData must be non-null here, or this throws NullPointerException.
            list = ((DataBean) obj).mTownData.list;
        } else {
            list = new ArrayList<TownDataBean.TownItemData>();
        }
        // Dagger's checkNotNullFromProvides throws NullPointerException when mTownData.list is
        // null, rather than returning null.
        Preconditions.checkNotNullFromProvides(list);
        return (List) list;
    }
}
