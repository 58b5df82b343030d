/*
 * Pages a fixed list of fragments, each of which must be both a BaseVbFragment and a TitledItem.
 * getItem casts to the first type and getPageTitle to the second, so an element that is not both
 * fails with ClassCastException.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telbelix.vick.base.java_databinding.BaseVbFragment;

import app.listeners2.TitledItem;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public final List fragments;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, List fragments) {
        // Mode 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the
        // visible page reaches the resumed state.
        super(fragmentManager, 1);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        return (BaseVbFragment) this.fragments.get(position);
    }

    /** A page is known by its fragment, not its position: a rebuilt page list gets its own pages, not the old ones. */
    @Override
    public final long getItemId(int position) {
        return System.identityHashCode(this.fragments.get(position));
    }

    @Override
    @Nullable
    public final CharSequence getPageTitle(int position) {
        return ((TitledItem) this.fragments.get(position)).getTitle();
    }
}
