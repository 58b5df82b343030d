/*
 * Builds a BonusDetailAdapter with the bonus_detail_adapter layout over a new list of the images
 * of the RewardBean cached under "bonus_imgs". A missing entry, or one that is not a RewardBean,
 * gives an empty list.
 */
package app.factory;

import com.no.color.R;
import com.melritor.adapter.BonusDetailAdapter;
import com.melritor.bean.RewardBean;

import app.cache2.Cache2;
import com.melritor.di.module.BonusDetailModule;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

public final class BonusDetailAdapterProvider implements Provider {
    public final Provider dataProvider;

    public BonusDetailAdapterProvider(Object module, Provider dataProvider) {
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        Object bean = ((Cache2) this.dataProvider.get()).get("bonus_imgs");
        ArrayList arrayList = new ArrayList();
        if (bean instanceof RewardBean) {
            List imgList = ((RewardBean) bean).imgList;
            // imgList must be non-null once the bean is a RewardBean, or size() throws
            // NullPointerException.
            if (imgList.size() > 0) {
                arrayList.addAll(imgList);
            }
        }
        return new BonusDetailAdapter(R.layout.bonus_detail_adapter, arrayList);
    }
}
