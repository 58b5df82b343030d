/*
 * Supplies a ViewPager2 with three share fragments created once in the constructor in the order
 * one, three, two, so positions 0 to 2 map to those three instances.
 */
package com.melritor.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.fragment.DiyShareOneFragment;
import com.melritor.ui.fragment.DiyShareThreeFragment;
import com.melritor.ui.fragment.DiyShareTwoFragment;
import com.melritor.ui.kt_activity.DiyShareActivity;

import collections.ColorListHelper;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class DiyMultiShareVpAdapter extends FragmentStateAdapter {

    public final ArrayList<BaseDiyShareMultiFragment<?, ?>> fragments;

    public DiyMultiShareVpAdapter(DiyShareActivity activity) {
        super(activity);
        fragments = ColorListHelper.arrayListOf(
                new BaseDiyShareMultiFragment[]
                {new DiyShareOneFragment(), new DiyShareThreeFragment(), new DiyShareTwoFragment()});
    }

    /**
     * Returns the same list whose instances the pager shows.
     */
    public final ArrayList<BaseDiyShareMultiFragment<?, ?>> getFragments() {
        return fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new fragment, so each position always
        // maps to one object.
        Object o = fragments.get(position);
        return (Fragment)o;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
