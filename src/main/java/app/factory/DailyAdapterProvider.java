/*
 * The three-argument constructor keeps the caller's index and stores its Provider as module, from
 * which case 0 reads an Application and case 1 a Cache2. The one-argument constructor selects the
 * adapter branch instead. Each get() call builds a new object.
 */
package app.factory;

import android.app.Application;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melritor.adapter.InvitedTaskListAdapter;
import com.melritor.adapter.RecyclerDailyNewAdapter;
import com.melritor.bean.DataBean;

import app.cache2.Cache2;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * caseIndex 0 yields a two-column grid, 1 a daily adapter over cached data, and any other index an
 * InvitedTaskListAdapter. Cases 0 and 1 cast module to Provider.
 */
public final class DailyAdapterProvider implements Provider {
    public final int caseIndex;
    public final Object module;

    public DailyAdapterProvider(Object obj, Provider instanceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = instanceProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0:
                Application application = (Application) ((Provider) this.module).get();
                return new GridLayoutManager(application, 2);
            case 1:
                Provider instanceProvider = (Provider) this.module;
                Cache2 cache = (Cache2) instanceProvider.get();
                String key = "data_bean";
                // The cached value is used only when it is a DataBean; a missing entry or another
                // type yields an adapter over a new empty list.
                Object obj = cache.get(key);
                RecyclerDailyNewAdapter result;
                if (obj instanceof DataBean) {
                    DataBean dataBean = (DataBean) obj;
                    // dataBean.mDailyNewBean must be non-null here, or this line throws
                    // NullPointerException; the otherDataList reference is handed to the adapter.
                    result = new RecyclerDailyNewAdapter(dataBean.mDailyNewBean.otherDataList);
                } else {
                    List list = new ArrayList();
                    result = new RecyclerDailyNewAdapter(list);
                }
                return result;
            default:
                InvitedTaskListAdapter adapter = new InvitedTaskListAdapter();
                return adapter;
        }
    }

    /**
     * Fixes caseIndex to 2, so the module value is never cast or read.
     */
    public DailyAdapterProvider(Object module) {
        this.caseIndex = 2;
        this.module = module;
    }
}
