/*
 * Builds a new ArtWorkPagerAdapter on each get() from a freshly provided list of artwork fragments
 * and a FragmentManager. The list's order sets the page order, because the adapter indexes it by
 * position.
 */
package app.factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import com.melritor.ui.fragment.ArtWorkBaseFragment;

import java.util.List;

public final class ArtWorkPagerFactory implements Provider {
  public final Provider<List<ArtWorkBaseFragment>> fragmentsProvider;
  public final Provider fragmentManagerProvider;

  public ArtWorkPagerFactory(TownModule townModule, Provider fragmentsProvider,
      Provider fragmentManagerProvider) {
    this.fragmentsProvider = fragmentsProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public Object get() {
    List<ArtWorkBaseFragment> fragments = fragmentsProvider.get();
    FragmentManager fm = (FragmentManager) fragmentManagerProvider.get();
    return new ArtWorkPagerAdapter(fm, fragments);
  }
}
