/*
 * Pages over a caller-supplied fragment list, with the page count equal to the list's size and
 * pages taken by position; no page titles are supplied.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter2 extends FragmentPagerAdapter {
    public final List fragments;

    public FragmentListPagerAdapter2(FragmentManager fm, List fragments) {
        // Behaviour 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown page's fragment
        // is resumed.
        super(fm, 1);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public final Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
