/*
 * Styles the home screen's tab titles after the tabs are built. It reaches the SlidingTabLayout's
 * internal tab container and sets fonts, sizes and colors on each non-empty title, based on the
 * saved selected tab. Those TextViews are collected into the fragment's tabTitleViews list. If the
 * selected page is a VipCategoryFragment, its title gets a gradient, and the list is then passed
 * to onTabTitlesReady. Reflection or cast failures are printed and leave the collected list
 * partial.
 */
package app.listeners3;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.flyco.tablayout.SlidingTabLayout;
import com.melritor.databinding.FragmentHomeBinding;
import com.melritor.ui.fragment.HomeBaseFragment;
import com.melritor.ui.fragment.VipCategoryFragment;

import app.common.FontProvider;
import app.util3.DebugLog;
import app.util3.NightModeUtil;
import app.util3.TabPrefs;
import app.util3.TextGradientUtil;

import io.reactivex.functions.Action;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class TabStyleAction implements Action {
    public final int fragmentSize;
    public final FragmentHomeBinding binding;
    public final HomeBaseFragment fragment;
    public final FragmentPagerAdapter fragmentPagerAdapter;

    public TabStyleAction(int fragmentSize, FragmentHomeBinding binding, HomeBaseFragment fragment, FragmentPagerAdapter fragmentPagerAdapter) {
        this.fragmentSize = fragmentSize;
        this.binding = binding;
        this.fragment = fragment;
        this.fragmentPagerAdapter = fragmentPagerAdapter;
    }

    @Override
    public final void run() {
        FragmentHomeBinding binding = this.binding;
        HomeBaseFragment fragment = this.fragment;
        FragmentPagerAdapter fragmentPagerAdapter = this.fragmentPagerAdapter;
        TabPrefs tabPrefs = TabPrefs.getInstance();
        int fragmentSize = this.fragmentSize;
        // The saved index is fetched with the tab count as argument. It drives both the
        // highlighting below and the later getItem call.
        int selectedIndex = tabPrefs.getTabIndex(fragmentSize);
        SlidingTabLayout tabLayout = binding.tabLayout;
        FragmentActivity activity = fragment.getActivity();
        ArrayList<TextView> titleViews = new ArrayList<>();
        try {
            // The tab views are only reachable through the library's private container
            Field declaredField = tabLayout.getClass().getDeclaredField("mTabsContainer");
            declaredField.setAccessible(true);
            ViewGroup tabsContainer = (LinearLayout) declaredField.get(tabLayout);
            if (tabsContainer != null) {
                // Visits only the first fragmentSize tabs. Each child is cast to RelativeLayout,
                // so a different view type ends the walk through the catch below.
                for (int i = 0; i < fragmentSize; i++) {
                    ViewGroup tab = (RelativeLayout) tabsContainer.getChildAt(i);
                    for (int j = 0; j < tab.getChildCount(); j++) {
                        View child = tab.getChildAt(j);
                        if (child instanceof TextView) {
                            TextView title = (TextView) child;
                            // Titles with empty text get no style and are not collected, so a
                            // title's position in the list can differ from its tab position.
                            if (!TextUtils.isEmpty(title.getText())) {
                                title.setTypeface(FontProvider.getRegularTypeface(activity));
                                // When the saved tab is not the first, tab 0 gets the normal text
                                // color for the current night mode, and the saved tab gets size
                                // 19, the medium typeface and the accent color. When it is the
                                // first, only tab 0 gets size 19 and the medium typeface. All
                                // other titles keep the regular typeface set above.
                                if (selectedIndex != 0) {
                                    if (i == 0) {
                                        if (NightModeUtil.isNightMode(activity)) {
                                            title.setTextColor(Color.parseColor("#CFCFD1"));
                                        } else {
                                            title.setTextColor(Color.parseColor("#272727"));
                                        }
                                    } else if (i == selectedIndex) {
                                        title.setTextSize(19.0F);
                                        title.setTypeface(FontProvider.getMediumTypeface(activity));
                                        title.setTextColor(Color.parseColor("#FB4C6F"));
                                    }
                                } else if (i == 0) {
                                    title.setTextSize(19.0F);
                                    title.setTypeface(FontProvider.getMediumTypeface(activity));
                                }
                                // Titles are collected in visit order, which is the order
                                // onTabTitlesReady receives them.
                                titleViews.add(title);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List tabTitles = fragment.tabTitleViews;
        if (tabTitles != null) {
            // Cleared first so that a repeated run replaces the titles instead of appending to
            // them.
            tabTitles.clear();
            tabTitles.addAll(titleViews);
            DebugLog.logWithTag("dev", "tabLayout title size = " + fragmentSize);
            // If selectedIndex is past the collected titles or the adapter's pages, get or getItem
            // throws. The catch logs it, and onTabTitlesReady is then skipped.
            try {
                Fragment item = fragmentPagerAdapter.getItem(selectedIndex);
                TextView selectedTitle = (TextView) tabTitles.get(selectedIndex);
                if (item instanceof VipCategoryFragment) {
                    TextGradientUtil.applyGradientText(selectedTitle);
                }
                fragment.onTabTitlesReady(tabTitles);
            } catch (Exception e) {
                DebugLog.logException("dev", "fragmentPagerAdapter.getItem error, ", e);
            }
        }
    }
}
