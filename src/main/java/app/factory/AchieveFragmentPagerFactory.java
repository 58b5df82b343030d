/*
 * Supplies a pager adapter for achievement fragments: each get() takes a fresh fragment list and a
 * FragmentManager from the two injected providers and wraps them in a new
 * AchieveFragmentPagerAdapter.
 */
package app.factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import com.melritor.ui.fragment.AchieveBaseFragment;

import java.util.List;

public final class AchieveFragmentPagerFactory implements Provider {
  public final Provider<List<AchieveBaseFragment>> fragmentsProvider;
  public final Provider fragmentManagerProvider;

  public AchieveFragmentPagerFactory(AchieveModule writeModeKt, Provider fragmentsProvider,
      Provider fragmentManagerProvider) {
    this.fragmentsProvider = fragmentsProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public Object get() {
    List<AchieveBaseFragment> fragments = fragmentsProvider.get();
    // The manager provider is untyped, so if it returns anything other than a FragmentManager,
    // this cast throws ClassCastException at get() time.
    FragmentManager fm = (FragmentManager) fragmentManagerProvider.get();
    return new AchieveFragmentPagerAdapter(fm, fragments);
  }
}
