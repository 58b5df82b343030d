package com.melritor.di.module;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;
import com.no.color.R;
import com.melritor.MyApp;
import app.listeners2.TitledItem;
import com.melritor.common.AnalyticsManager;
import com.melritor.common.AnalyticsManager2;
import com.melritor.common.AnalyticsManager3;
import com.melritor.presenter.NavigationPageAdapter;
import com.melritor.ui.fragment.PackageFragment;
import com.melritor.ui.view.CarouselViewPager;
import com.melritor.utils.SaveSettingUtil;
import com.melritor.utils.TabLayoutHookUtils;
import com.gardebex.ad_common.log.LogUtils;
import app.common.PreferenceHelpersKt;
import com.gardebex.ad_common.utils.TypefaceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Wires the home screen's category tabs: empty lists for tab fragments and title TextViews that
 * are filled elsewhere, a page listener that restyles tab titles and records the selection, a
 * FragmentPagerAdapter over the same fragment list, and views taken from an inflated banner
 * layout. The currentIndex field is shared between providePageAdapter and its anonymous listener.
 * The listener therefore relies on the module instance that computed the starting index.
 */
public class HomeModule {

    /**
     * Index of the currently highlighted tab; it is set from saved settings when the page adapter
     * is made and updated on each valid page selection.
     */
    public int currentIndex = 0;

    public List<TitledItem> provideCategoryFragments() {
        return new ArrayList<>();
    }


    /**
     * getDefaultTabIndex receives the fragment count, so the saved tab is resolved against the
     * list's size at the moment this runs; a null list leaves currentIndex at 0.
     */
    public NavigationPageAdapter providePageAdapter(final List<TextView> textViews, final List<TitledItem> mFragments, final Application application) {

        if (mFragments != null) {
            currentIndex = SaveSettingUtil.getInstance().getDefaultTabIndex(mFragments.size());
        }

        return new NavigationPageAdapter() {
            @Override
            public void onPageSelected(int position) {
                // Positions outside the fragment list are ignored entirely, so currentIndex, the
                // saved tab and analytics all stay unchanged.
                if (mFragments != null && mFragments.size() > 0 && position < mFragments.size()) {
                    TitledItem iHomeItem = mFragments.get(position);

                    // Styling runs only when both the new position and the previous index fall
                    // inside the title list; otherwise the index, saved tab and analytics below
                    // are still updated.
                    if (textViews != null && textViews.size() > 0 && position < textViews.size() && currentIndex < textViews.size()) {
                        TextView textView = textViews.get(position);
                        textView.setTextSize(19);
                        textView.setTypeface(TypefaceUtil.getRubikMedium(application));

                        TabLayoutHookUtils.processVipCategoryTitleStyle(iHomeItem, textView);

                        // Clears any text shader on the previously selected title and returns it
                        // to 16sp regular text.
                        TextView preTextView = textViews.get(currentIndex);
                        preTextView.getPaint().setShader(null);
                        preTextView.setTextSize(16);
                        preTextView.setTypeface(TypefaceUtil.getRubikRegular(application));

                        if(textView.getTag() instanceof Integer && iHomeItem instanceof PackageFragment) {
                            // The package tab keeps its update marker in the tag: restore the title,
                            // save the marker to preferences and clear the tag.
                            textView.setText(iHomeItem.getTitle());
                            PreferenceHelpersKt.putInt(MyApp.getContext(), "package_upgrade_info", (int) textView.getTag());
                            textView.setTag(null);
                        }

                        LogUtils.i("zjx", "NavigationPageAdapter onPageSelected is " + position);
                    }

                    // The new index is kept in the field and also stored in saved settings.
                    currentIndex = position;
                    SaveSettingUtil.getInstance().setDefaultTab(currentIndex);

                    String ta = "analytics_ta1";
                    // getSubtitle must not return null here, or equals throws; the "package" and
                    // "vip" tabs fire an extra analytics event before the common tab event.
                    if (iHomeItem.getSubtitle().equals("package")) {
                        AnalyticsManager2.Pack_enter_home();
                    } else if (iHomeItem.getSubtitle().equals("vip")) {
                        AnalyticsManager3.vipzone_enter("home");
                    }
                    AnalyticsManager.analyticsTab(ta, iHomeItem.getSubtitle(), null, 0);
                }
            }
        };
    }


    public List<TextView> providerTextView() {
        return new ArrayList<>();
    }

    /**
     * Uses the same fragment list as the page listener, so pager positions and title positions
     * match only if both lists are filled in the same order.
     */
    public FragmentPagerAdapter provideFragmentPageAdapter(final List<TitledItem> data,
                                                    FragmentManager fm) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, while the other pages stay started.
        return new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public BaseVbFragment getItem(int position) {
                // Every TitledItem in the list must be a BaseVbFragment, or this cast throws
                // ClassCastException.
                return (BaseVbFragment) data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                TitledItem pageFragment = data.get(position);
                return pageFragment.getTitle();
            }
        };
    }


    /**
     * Inflated without a parent, so the root's XML layout params are not applied; the carousel and
     * indicator providers below look up their views inside this one.
     */
    public View provideBannerLayout(Application application) {
        return LayoutInflater.from(application).inflate(R.layout.layout_banner_feature, null);
    }


    public CarouselViewPager provideCarouselViewPager(View view) {
        return view.findViewById(R.id.vp_carousel);
    }

    public LinearLayout provideCircleLinearLayout(View view) {
        return view.findViewById(R.id.circle_container);
    }

}
