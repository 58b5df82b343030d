/*
 * Builds, by kind, either a GridDividerItemDecoration (kind 0) or a RecyclerMysteryAdapter (any
 * other kind). The decoration is sized from the provided Application's density. The adapter is
 * filled from the mystery data in the DataBean cached under "data_bean". One provider field serves
 * both, so it must yield an Application for kind 0 and a Cache2 otherwise.
 */
package app.factory;

import android.app.Application;

import app.cache2.Cache2;

import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.melritor.adapter.RecyclerMysteryAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.all_data.MysteryBean;

public final class MysteryAdapterFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;
    // Selects which object get() builds.
    public final int kind;

    public MysteryAdapterFactory(Object module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                Application provider = (Application) this.provider.get();
                // At density 2, 4.5 dp gives 9.5 and becomes 9, and 8 dp gives 16.5 and becomes
                // 16.
                int res_space = (int) (DisplayUtils.resolveDisplayMetrics(provider, "context").density * 4.5f + 0.5f);
                int item_card_height = (int) (provider.getResources().getDisplayMetrics().density * 8 + 0.5f);
                return new GridDividerItemDecoration(
                        2,
                        res_space,
                        res_space,
                        res_space,
                        res_space,
                        res_space,
                        item_card_height
                );
            }
            default:
            {
                Cache2 sp = (Cache2) this.provider.get();
                // The cached value is cast straight to DataBean with no type check. A value of
                // another type throws ClassCastException, and a null value or null nested bean
                // throws NullPointerException.
                MysteryBean mMysteryData = ((DataBean) sp.get("data_bean")).mMainBean.mMysteryData;

                return new RecyclerMysteryAdapter(mMysteryData.allData, mMysteryData.nextUpdateTime);

            }
        }
    }
}
