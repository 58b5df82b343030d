/*
 * Pages over a caller-supplied fragment list, counting pages by its size and taking each page's
 * fragment and title from the element at that position. The list reference is stored, so later
 * changes to it show up in later calls.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.AchieveBaseFragment;

import java.util.List;

public final class AchieveFragmentPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public AchieveFragmentPagerAdapter(FragmentManager fm, List fragments) {
        // Only the visible page's fragment is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (AchieveBaseFragment) this.fragments.get(position);
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        // Each element must be an AchieveBaseFragment; another type throws ClassCastException here
        // and in getItem.
        return ((AchieveBaseFragment) this.fragments.get(position)).getTitle();
    }
}
