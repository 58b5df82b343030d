/*
 * Supplies a ViewPager2 with three share fragments that are built once, when the adapter is
 * created, and kept in one list. The page count and the fragment for each page both come from that
 * list, so the pages appear in the order One, Three, Two. The adapter is tied to the hosting
 * activity through the superclass constructor.
 */
package com.melritor.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melritor.ui.fragment.BaseColorShareMultiFragment;
import com.melritor.ui.fragment.ColorShareOneFragment;
import com.melritor.ui.fragment.ColorShareThreeFragment;
import com.melritor.ui.fragment.ColorShareTwoFragment;
import com.melritor.ui.kt_activity.NewColorMultiShareActivity;

import collections.ColorListHelper;

import java.util.ArrayList;

@StabilityInferred(parameters = 0)
public final class NewColorMultiShareVpAdapter extends FragmentStateAdapter {
    /**
     * Page order follows this list: position 0 is ColorShareOneFragment, 1 is
     * ColorShareThreeFragment and 2 is ColorShareTwoFragment.
     */
    public final ArrayList<BaseColorShareMultiFragment> fragments = ColorListHelper.arrayListOf(new BaseColorShareMultiFragment[]{new ColorShareOneFragment(), new ColorShareThreeFragment(), new ColorShareTwoFragment()});

    public NewColorMultiShareVpAdapter(NewColorMultiShareActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public final ArrayList<BaseColorShareMultiFragment> getFragments() {
        return this.fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Hands back the instance already held at this index, not a new fragment.
        BaseColorShareMultiFragment<?, ?> baseColorShareMultiFragment = this.fragments.get(position);
        return baseColorShareMultiFragment;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
