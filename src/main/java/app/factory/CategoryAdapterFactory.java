/*
 * Turns the category names held by the DataBaseManager singleton into CategoryNavigationBean
 * items, one per name and in list order, and wraps them in a CategoryNavigationAdapter.
 */
package app.factory;

import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.dao.data.DataBaseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryAdapterFactory implements dagger.internal.Factory {

    @Override
    public final Object get() {
        final ArrayList arrayList = new ArrayList();
        List categoryList = DataBaseManager.getInstance().getCategoryList();

        // A null or empty category list skips the loop, so the adapter gets an empty list rather
        // than null.
        if (categoryList != null && categoryList.size() > 0) {
            Iterator iterator = categoryList.iterator();
            while (iterator.hasNext()) {
                // Each element is cast to String, so a non-string entry throws ClassCastException.
                String str = (String) iterator.next();
                arrayList.add(new CategoryNavigationBean(str));
            }
        }
        return new CategoryNavigationAdapter(arrayList);
    }
}
