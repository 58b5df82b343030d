/*
 * Builds one of three objects by kind. Kind 0 gives a vertical, non-reversed LinearLayoutManager
 * for the provided Application. Kind 1 gives a RecyclerTopAdapter filled from the DataBean cached
 * under "data_bean". Kind 2, or any other kind, gives a MorePresenter around the provided
 * RetrofitServiceFactory. The single-argument constructor fixes kind 2, and the provider must
 * supply the type the chosen branch casts to.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.cache2.Cache2;
import app.rx2.RetrofitServiceFactory;

import com.melritor.adapter.RecyclerTopAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.explore_top_data.ExploreTopBean;
import com.melritor.mvp.presenter.MorePresenter;

import java.util.ArrayList;

public final class TopListFactory implements dagger.internal.Factory {

    public final javax.inject.Provider provider;
    // Selects which object get() builds.
    public final int kind;

    public TopListFactory(javax.inject.Provider provider) {
        this.kind = 2;
        this.provider = provider;
    }

    public TopListFactory(Object module, javax.inject.Provider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            {
                Application context = (Application) this.provider.get();
                // Orientation 1 is LinearLayoutManager.VERTICAL.
                return new LinearLayoutManager(context, 1, false);
            }
            case 1:
            {
                Cache2 spCache = (Cache2) this.provider.get();
                RecyclerTopAdapter mHomeTopStarAdapter;
                Object dataBean = spCache.get("data_bean");
                // The instanceof test also rejects null, so a missing or foreign cache entry
                // yields an adapter with an empty list and null top, second and third labels
                // instead of throwing.
                if (dataBean instanceof DataBean) {
                    ExploreTopBean exploreTopBean = ((DataBean) dataBean).mTopBean;
                    String top = exploreTopBean.top;
                    String second = exploreTopBean.second;
                    String third = exploreTopBean.third;
                    // Copying mData into a new list means adding or removing items through the
                    // adapter's list leaves the cached bean's list unchanged. A null mTopBean or
                    // mData still throws here or just above.
                    ArrayList list = new ArrayList(((DataBean) dataBean).mTopBean.mData);

                    mHomeTopStarAdapter = new RecyclerTopAdapter(
                            list,
                            top,
                            second,
                            third
                    );
                } else {
                    mHomeTopStarAdapter = new RecyclerTopAdapter(
                            new ArrayList(),
                            null,
                            null,
                            null
                    );
                }
                return mHomeTopStarAdapter;
            }
            default:
            {
                RetrofitServiceFactory factory = (RetrofitServiceFactory) this.provider.get();
                MorePresenter obj = new MorePresenter(factory);

                return obj;
            }

        }
    }
}
