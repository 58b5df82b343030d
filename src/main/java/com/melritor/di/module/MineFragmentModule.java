/*
 * Supplies the objects for the personal page: three artwork tabs, a pager adapter that shows them,
 * and the list of built-in town heads a user can pick from. The adapter reads fragments straight
 * from the list it is given, so the order of that list is the tab order. The head list is built in
 * a fixed order and gains four entries when the overseas module is active. It then has the user's
 * stored head marked as selected, unless a custom head image file is on disk.
 */
package com.melritor.di.module;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.no.color.R;
import com.melritor.bean.town_data.LoginTownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.ui.activity.HeadEditActivity;
import com.melritor.ui.fragment.ArtWorkBaseFragment;
import com.melritor.ui.fragment.ArtWorkCompleteFragment;
import com.melritor.ui.fragment.ArtWorkInProgressFragment;
import com.melritor.ui.fragment.LikeFragment;
import app.adsmanager.CommonAdUmManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MineFragmentModule {

    /**
     * Order here fixes tab order, because the pager adapter indexes this list directly: position 0
     * is the in-progress tab, 1 the completed tab and 2 the liked tab. Each call makes a new list
     * and new fragments.
     */
    public List<ArtWorkBaseFragment> provideMineCompleteFragments() {
        List<ArtWorkBaseFragment> list = new ArrayList<>();
        list.add(new ArtWorkInProgressFragment());
        list.add(new ArtWorkCompleteFragment());
        list.add(new LikeFragment());
        return list;
    }

    public FragmentPagerAdapter provideFragmentPagerAdapter(List<ArtWorkBaseFragment> data, FragmentManager fragmentManager) {
        // The second argument 1 is the AndroidX behavior flag that resumes only the current page.
        // The adapter keeps a reference to data, so getCount and getItem follow any later change
        // to that list.
        return new FragmentPagerAdapter(fragmentManager, 1) {
            @NonNull
            @Override
            public ArtWorkBaseFragment getItem(int position) {
                // Returns the same fragment instance for a position on every call; a position
                // outside the list throws IndexOutOfBoundsException.
                return data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // The tab title comes from the fragment itself, found through getItem at the same
                // position.
                return getItem(position).getPageTitle();
            }
        };
    }

    /**
     * Builds the selectable heads in display order. Only the four overseas entries carry true as
     * the first flag, and the second flag is true for heads 8, 10, 20 and 25. The overseas block
     * sits in the middle, so every entry from head 18 onward moves four places later when
     * isModuleOverSea is true; head 18 is at index 14 without it and at index 18 with it.
     */
    public List<LoginTownUserHead> provideLoginTownUserHeads() {
        List<LoginTownUserHead> townUserHeads = new ArrayList<>();
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_0_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_3_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_4_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_5_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_6_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_7_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_8_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_12_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_13_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_14_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_15_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_16_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_17_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_10_login_head));
        // overseas-only heads
        if(CommonAdUmManager.Companion.getInstance().isModuleOverSea()) {
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_1_login_head));
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_2_login_head));
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_9_login_head));
            townUserHeads.add(new LoginTownUserHead(true, false, R.drawable.town_user_11_login_head));
        }
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_18_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_19_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_20_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_21_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_22_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_23_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_24_login_head));
        townUserHeads.add(new LoginTownUserHead(false, true, R.drawable.town_user_25_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_26_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_27_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_28_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_29_login_head));
        townUserHeads.add(new LoginTownUserHead(false, false, R.drawable.town_user_30_login_head));

        // When a file exists at the custom head image path, this method marks no entry as
        // selected.
        File showUserPath = new File(HeadEditActivity.getHeadImagePath());

        // no custom head image saved: mark the matching built-in head as selected
        if(!showUserPath.exists()) {
            String headName = DataBaseManager.getInstance().getUserHead();
            for (LoginTownUserHead loginTownUserHead :townUserHeads) {
                // This is a prefix match: each entry whose head name starts with the stored name
                // is marked. More than one entry can end up selected, and none is selected when
                // nothing matches.
                if(loginTownUserHead.getHeadName().startsWith(headName)) {
                    loginTownUserHead.setSelect(true);
                }
            }
        }
        return  townUserHeads;
    }
}
