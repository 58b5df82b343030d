/*
 * Adapts a list of artwork fragments to a FragmentPagerAdapter: page count, page fragment and page
 * title all come from the list by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * visible page's fragment is resumed.
 */
package app.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melritor.ui.fragment.ArtWorkBaseFragment;

import java.util.List;

public final class ArtWorkPagerAdapter extends FragmentPagerAdapter {
  public final List fragments;

  public ArtWorkPagerAdapter(FragmentManager fm, List fragments) {
    super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    this.fragments = fragments;
  }

  @Override
  public int getCount() {
    return this.fragments.size();
  }

  @Override
  @NonNull public Fragment getItem(int position) {
    // Every element must be an ArtWorkBaseFragment, or the cast throws. A position outside the
    // list throws IndexOutOfBoundsException.
    return (ArtWorkBaseFragment)this.fragments.get(position);
  }

  @Override
  @Nullable public CharSequence getPageTitle(int position) {
    return ((ArtWorkBaseFragment)this.fragments.get(position)).getPageTitle();
  }
}
