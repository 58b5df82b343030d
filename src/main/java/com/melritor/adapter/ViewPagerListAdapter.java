/*
 * Serves a caller-owned list of BaseCategoryFragment pages to a ViewPager and passes refresh and
 * filter calls on to every page. Every notifyDataSetChanged, including the one addFragments makes
 * after appending, also refreshes all fragments, old and new.
 */
package com.melritor.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.BaseCategoryFragment;

import java.util.ArrayList;

public class ViewPagerListAdapter extends FragmentPagerAdapter {
    public ArrayList<BaseCategoryFragment> fragments;

    public ViewPagerListAdapter(FragmentManager fm, @NonNull ArrayList<BaseCategoryFragment> fragments) {
        super(fm);
        // The caller's list is kept as given, so changes made to it elsewhere change the page
        // count.
        this.fragments = fragments;
    }

    public void refreshFragments() {
        for (BaseCategoryFragment fragment : fragments) {
            fragment.refresh();
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Fragment fragment = getItem(position);
        // Each fragment needs an arguments bundle or this call fails; a missing pageTitle key
        // yields a null title.
        return fragment.getArguments().getString("pageTitle");
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        refreshFragments();
    }

    public void filterFragments(String description) {
        for (BaseCategoryFragment fragment : fragments) {
            fragment.filter(description);
        }
    }

    public void addFragments(@NonNull ArrayList<BaseCategoryFragment> newFragments) {
        fragments.addAll(newFragments);
        notifyDataSetChanged();
    }
}
