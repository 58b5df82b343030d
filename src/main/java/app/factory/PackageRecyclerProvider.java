/*
 * Builds one kind of object per instance, fixed by caseIndex: RecyclerView parts for packages, or
 * a presenter holding the cache. The two-argument constructor stores source as given, which
 * suffices for the default branch but must already be a Provider for the others. Each get() call
 * creates new objects.
 */
package app.factory;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.telbelix.vick.widget.FixedGridDividerItemDecoration;
import com.melritor.adapter.DragContentItemAdapter;
import com.melritor.adapter.PackageAdapter;
import com.melritor.bean.DataBean;
import com.melritor.bean.package_data.PackageData;
import com.melritor.mvp.presenter.ChallengeDetailPresenter;

import app.cache2.Cache2;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A [PackageRecyclerProvider] for Package.
 */
public final class PackageRecyclerProvider implements Provider {
    public final int caseIndex;
    public final Object source;

    public PackageRecyclerProvider(Object source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object get() {
        // caseIndex 0 yields a divider, 1 a PackageAdapter over cached data, 2 a
        // ChallengeDetailPresenter and any other index a DragContentItemAdapter. Cases 0 to 2 cast
        // source to Provider.
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) ((Provider) this.source).get();
                Context context = application;
                DisplayMetrics displayMetrics = DisplayUtils.resolveDisplayMetrics(context, "context");
                // 10 dp and 4 dp become pixels as density times dp plus 0.5, truncated; at density
                // 1.5, 10 dp gives 15.5, then 15, and 4 dp gives 6.5, then 6.
                float f = (displayMetrics.density * 10.0f) + 0.5f;
                int i = (int) f;
                float f2 = 4.0f;
                Resources resources = application.getResources();
                DisplayMetrics displayMetrics2 = resources.getDisplayMetrics();
                float f3 = (f2 * displayMetrics2.density) + 0.5f;
                int i3 = (int) f3;
                return new FixedGridDividerItemDecoration(1, 2, i3, i3, i3, i3, i, i, i, i);
            case 1:
                Cache2 cache22 = (Cache2) ((Provider) this.source).get();
                // Starts empty, so the adapter still gets a list when no DataBean is cached or
                // reading it throws.
                List packageList = new ArrayList();
                Object bean = cache22.get("data_bean");
                Map<String, PackageData.PackageItem> itemMap = null;
                if (bean instanceof DataBean) {
                    DataBean dataBean = (DataBean) bean;
                    // Any exception in this chain, such as from a null mMainBean or mPackageBean,
                    // is printed and swallowed. If the exception comes after itemMap is set,
                    // itemMap keeps that map and packageList stays empty.
                    try {
                        itemMap = dataBean.mMainBean.mPackageBean.getPackageItem();
                        // Arrays.asList returns a fixed-size list backed by the packages array, so
                        // adding to or removing from it throws UnsupportedOperationException.
                        packageList = Arrays.asList(dataBean.mMainBean.mPackageBean.packages);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // A null map, whether from no DataBean, an exception or getPackageItem returning
                // null, is replaced by an empty HashMap.
                if (itemMap == null) {
                    Map<String, PackageData.PackageItem> defaultItemMap = new HashMap<String, PackageData.PackageItem>();
                    itemMap = defaultItemMap;
                }
                return new PackageAdapter(packageList, itemMap);
            case 2:
                ChallengeDetailPresenter challengeDetailPresenter = new ChallengeDetailPresenter();
                challengeDetailPresenter.cache = (Cache2) ((Provider) this.source).get();
                return challengeDetailPresenter;
            default:
                return new DragContentItemAdapter();
        }
    }

    /**
     * Keeps the Provider as source; the first argument is dropped.
     */
    public PackageRecyclerProvider(Object source, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = instanceProvider;
    }
}
