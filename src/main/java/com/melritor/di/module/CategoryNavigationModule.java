package com.melritor.di.module;

import android.app.Application;
import android.content.res.Resources;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelix.vick.utils.UiUtils;
import com.telbelix.vick.widget.GridDividerItemDecoration;
import com.no.color.R;
import com.melritor.adapter.CategoryItemNavigationAdapter;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.bean.CategoryNavigationBean;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.http.PathManager;
import com.melritor.ui.kt_activity.MainBonusActivity;
import app.adsmanager.CommonAdUmManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the category navigation screen. One adapter lists category names read from the database;
 * another lists fixed shortcut entries, plus optional overseas DIY and VIP items that depend on
 * runtime flags. Both are laid out in three-column grids with dp-based dividers, and the two
 * decoration variants differ only by an extra trailing bottom spacing argument.
 */
public class CategoryNavigationModule {

    public CategoryNavigationAdapter provideAdapter() {
        List<CategoryNavigationBean> list = new ArrayList<>();
        // A null or empty category list yields an adapter with no items; otherwise one bean is
        // made per name, in the order the database returns.
        List<String> categoryCn = DataBaseManager.getInstance().getCategoryList();
        if (categoryCn != null && categoryCn.size() > 0) {
            for (String categoryName : categoryCn) {
                list.add(new CategoryNavigationBean(categoryName));
            }
        }
        return new CategoryNavigationAdapter(list);
    }

    public CategoryItemNavigationAdapter provideItemAdapter(Application application) {
        Resources res = application.getResources();

        // Each item pairs a localized label with a key string; the five fixed entries always come
        // first in this order, so positions 0 to 4 are stable.
        List<CategoryItemNavigationAdapter.CategoryItem> list = new ArrayList<>();

        list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.mystery), "mystery"));//0
        list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.gold_package), "package"));//1
        list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.category_bonus), PathManager.BONUS));//2
        list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.daily), "dailynew"));//3
        list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.jigsaw), "jigsaw"));//4

        // The DIY activity entry is only shown in the overseas build.
        if(CommonAdUmManager.Companion.getInstance().isModuleOverSea()) {
            list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.diy_activity), PathManager.BONUS_DETAIL));
        }

        // The VIP entry is added last, after the DIY entry when both apply, so the list holds five
        // to seven items.
        if(MainBonusActivity.isShowVipCategory()) {
            list.add(new CategoryItemNavigationAdapter.CategoryItem(res.getString(R.string.explore_vip), "vip"));
        }

        return new CategoryItemNavigationAdapter(list);
    }

    public GridLayoutManager provideGridLayoutManager(Application application) {
        return new GridLayoutManager(application, 3);
    }

    public GridDividerItemDecoration provideGridDividerItemDecoration(Application application) {
        // The 16dp value is passed twice, and the 3dp value is an extra final argument that the
        // second variant below leaves out.
        int space = UiUtils.INSTANCE.dp2px(application, 8f);
        int top = UiUtils.INSTANCE.dp2px(application, 16f);

        int bottom = UiUtils.INSTANCE.dp2px(application, 3f);

        return new GridDividerItemDecoration(GridLayoutManager.VERTICAL, 3, space, space, space, space, top, top, bottom);
    }

    /**
     * Same spacings as the decoration above, but without the 3dp bottom argument, so the other
     * constructor form is used.
     */
    public GridDividerItemDecoration provideGridDividerItemDecoration2(Application application) {
        int space = UiUtils.INSTANCE.dp2px(application, 8f);
        int top = UiUtils.INSTANCE.dp2px(application, 16f);

        return new GridDividerItemDecoration(GridLayoutManager.VERTICAL, 3, space, space, space, space, top, top);
    }

}
