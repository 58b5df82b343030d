/*
 * Builds a RecyclerJigsawActivityAdapter from a Cache2 and a LockFunctionManager read from the two
 * providers. A new ExploreAtyJigsawItem is initialised from the cached "data_bean" entry. The
 * adapter shows the item's picture list and registers the item's two layouts as view types 1 and
 * 2.
 */
package app.factory;

import com.melritor.adapter.RecyclerJigsawActivityAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;

import app.cache2.Cache2;
import app.lock.LockFunctionManager;
import javax.inject.Provider;

public final class JigsawAdapterProvider implements Provider {
    public final Provider appProvider;
    public final Provider<LockFunctionManager> lockManagerProvider;

    public JigsawAdapterProvider(Object module2, Provider instanceProvider, Provider dataProvider) {
        this.appProvider = instanceProvider;
        this.lockManagerProvider = dataProvider;
    }

    @Override
    public final Object get() {
        Object value = this.appProvider.get();
        Cache2 dataBean = (Cache2) value;
        LockFunctionManager inAppProvider = this.lockManagerProvider.get();
        Object rawBean = dataBean.get("data_bean");
        // No instanceof check guards this cast: a cached value of another type throws
        // ClassCastException, while null passes through to initData.
        DataBean bean = (DataBean) rawBean;
        ExploreAtyJigsawItem jigsawItem = new ExploreAtyJigsawItem();
        jigsawItem.initData(bean, dataBean, inAppProvider);
        RecyclerJigsawActivityAdapter adapter = new RecyclerJigsawActivityAdapter(jigsawItem.getMultiPicItemList());
        // The adapter keeps the same jigsawItem whose picture list it was built from.
        adapter.jigsawItem = jigsawItem;
        adapter.addItemType(1, jigsawItem.getSubResLayoutId());
        adapter.addItemType(2, jigsawItem.getNativeLayoutId());
        return adapter;
    }
}
