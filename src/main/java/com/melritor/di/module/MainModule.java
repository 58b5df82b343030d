/*
 * Builds the main screen's bottom navigation: five tab models with light or dark icon sets, the
 * five matching top-level fragments, and a FragmentPagerAdapter over those fragments. A cached
 * community switch and the community lock state choose between the new create and mine fragments
 * and the older pair. Both lists follow the same order of home, explore, town, create and mine, so
 * index i in one describes index i in the other.
 */
package com.melritor.di.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.delegate.IBaseFragment;
import app.cache2.Cache2;
import com.no.color.R;
import com.melritor.bean.CommunitySwitch;
import com.melritor.ui.compose_fragment.NewCreateFragment;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.fragment.ExploreFragment;
import com.melritor.ui.fragment.HomeFragment;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.fragment.MineOldFragment;
import com.melritor.ui.fragment.NewTownFragment;
import com.melritor.ui.view.navigation.NavigationTabBar;
import app.util3.CommunityLockUtil;
import app.util3.NightModeUtil;

import java.util.ArrayList;
import java.util.List;

public class MainModule {

    public List<NavigationTabBar.Model> provideNavigationModels(Application application) {

        // Index order here fixes the tab order: 0 home, 1 explore, 2 town, 3 create, 4 mine.
        int[] unSelectIcon = {R.drawable.home_unselected, R.drawable.explore_unselected,  R.drawable.town_unselected, R.drawable.create_unselected, R.drawable.mine_unselected};
        int[] selectIcon = {R.drawable.home_selected, R.drawable.explore_selected, R.drawable.town_selected, R.drawable.create_selected, R.drawable.mine_selected};

        boolean isDarkMode = NightModeUtil.isNightMode(application);
        // In night mode both arrays are replaced with the dark drawable sets before any model is
        // built.
        if (isDarkMode) {
            unSelectIcon = new int[]{R.drawable.dark_home_unselected, R.drawable.dark_explore_unselected, R.drawable.dark_town_unselected, R.drawable.dark_create_unselected, R.drawable.dark_mine_unselected};
            selectIcon = new int[]{R.drawable.dark_home_selected, R.drawable.dark_explore_selected, R.drawable.dark_town_selected, R.drawable.create_selected, R.drawable.dark_mine_selected};
        }

        // An alpha of 00 makes this colour fully transparent; it is passed as the colour of every
        // model.
        int transColor = Color.parseColor("#00FFFFFF");
        List<NavigationTabBar.Model> models = new ArrayList<>();
        Context context = application.getApplicationContext();
        Resources res = application.getResources();
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(context, unSelectIcon[0]), transColor)
                .title(res.getString(R.string.home))
                .selectedIcon(ContextCompat.getDrawable(context, selectIcon[0]))
                .build());
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(context, unSelectIcon[1]), transColor)
                .title(res.getString(R.string.explore))
                .selectedIcon(ContextCompat.getDrawable(context, selectIcon[1]))
                .build());
        // Only the town tab is given a badge title, and that title is a single space.
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(context, unSelectIcon[2]), transColor)
                .title(res.getString(R.string.town_title))
                .badgeTitle(" ")
                .selectedIcon(ContextCompat.getDrawable(context, selectIcon[2]))
                .build());
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(context, unSelectIcon[3]), transColor)
                .title(res.getString(R.string.create))
                .selectedIcon(ContextCompat.getDrawable(context, selectIcon[3]))
                .build());
        models.add(new NavigationTabBar.Model.Builder(ContextCompat.getDrawable(context, unSelectIcon[4]), transColor)
                .title(res.getString(R.string.artworks))
                .selectedIcon(ContextCompat.getDrawable(context, selectIcon[4]))
                .build());
        return models;
    }


    /**
     * The first three tabs are fixed; only the create and mine slots vary.
     */
    public List<IBaseFragment> provideMainFragments(Cache2<String, Object> cache) {
        Object obj = cache.get(CommunitySwitch.class.getCanonicalName());
        List<IBaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new ExploreFragment());
        fragments.add(new NewTownFragment());

        // The cached community switch and the lock state decide which create and mine tabs are used
        if(obj instanceof Boolean) {
            // A cached true still needs the unlock check, while a cached false always gives the
            // old pair. Worked cases: true and unlocked gives NewCreateFragment and MineFragment;
            // true and locked, or false, gives CreateFragment and MineOldFragment.
            if((Boolean) obj) {
                if (CommunityLockUtil.isCommunityUnlocked(true)) {
                    fragments.add(new NewCreateFragment());
                    fragments.add(new MineFragment());
                } else {
                    fragments.add(new CreateFragment());
                    fragments.add(new MineOldFragment());
                }
            } else {
                fragments.add(new CreateFragment());
                fragments.add(new MineOldFragment());
            }
        } else {
            // With no cached Boolean, because the key is missing or holds another type, only the
            // lock check decides, the same as a cached true.
            if (CommunityLockUtil.isCommunityUnlocked(true)) {
                fragments.add(new NewCreateFragment());
                fragments.add(new MineFragment());
            } else {
                fragments.add(new CreateFragment());
                fragments.add(new MineOldFragment());
            }
        }
        return fragments;
    }

    /**
     * Every list entry must be an androidx Fragment, or the cast in getItem throws
     * ClassCastException; the pager calls getItem only for positions that have no fragment yet.
     */
    public FragmentPagerAdapter provideFragmentPageAdapter(final List<IBaseFragment> data,
                                                    FragmentManager fm) {
        return new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return (Fragment) data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }
        };
    }
}
