/*
 * Moves the home screen to a named category. It walks the activity's fragment list, and for each
 * HomeFragment it switches the navigation bar to that fragment's tab if another tab is current. It
 * then asks the fragment to skip to the category. A null fragment list makes the action do
 * nothing.
 */
package app.share;

import com.telbelix.vick.base.delegate.IBaseFragment;
import com.melritor.databinding.ActivityMainNewBinding;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.HomeNavigationFragment;
import com.melritor.ui.kt_activity.MainBonusActivity;
import com.melritor.ui.view.navigation.NavigationTabBar;

import io.reactivex.functions.Action;

import java.util.List;

public final class HomeCategoryAction implements Action {
    public final String categoryName;
    public final MainBonusActivity activity;

    public HomeCategoryAction(MainBonusActivity mainBonusActivity, String categoryName) {
        this.activity = mainBonusActivity;
        this.categoryName = categoryName;
    }

    @Override
    public final void run() {
        boolean z = MainBonusActivity.firstOpenApp;
        MainBonusActivity mainBonusActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainBonusActivity, "this$0");
        String str = this.categoryName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$categoryName");
        // The fragment list and binding are read when run executes, not when the action is
        // created.
        List<? extends IBaseFragment> list = mainBonusActivity.fragments;
        if (list != null) {
            int i = 0;
            for (Object next : list) {
                int i2 = i + 1;
                NavigationTabBar navigationTabBar = null;
                // The index can only be negative after int overflow, which raises an error instead
                // of passing a bad tab index.
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                } else if (next instanceof HomeFragment) {
                    HomeNavigationFragment homeNavigationFragment = (HomeFragment) next;
                    // The tab is changed only when it differs from the current one. With a null
                    // binding or bar the switch is skipped, but the category jump still runs.
                    if (mainBonusActivity.currentTabIndex != i) {
                        ActivityMainNewBinding activityMainNewBinding = mainBonusActivity.binding;
                        if (activityMainNewBinding != null) {
                            navigationTabBar = activityMainNewBinding.navigationBar;
                        }
                        if (navigationTabBar != null) {
                            navigationTabBar.setModelIndex(i);
                        }
                    }
                    // Runs for each HomeFragment in the list, so every matching fragment is told
                    // to skip to the category.
                    homeNavigationFragment.skipToCategory(str);
                }
                i = i2;
            }
        }
    }
}
