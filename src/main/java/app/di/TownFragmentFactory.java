/*
 * Creates a NewTownFragmentInjector for a NewTownFragment, with a new TownFragmentHelper each
 * time.
 */
package app.di;

import com.melritor.ui.fragment.NewTownFragment;

import app.factory.TownFragmentHelper;
import dagger.android.AndroidInjector;

public final class TownFragmentFactory implements AndroidInjector.Factory {
  public TownFragmentFactory(ApplicationComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  public final ApplicationComponent applicationComponent;

  @Override
  public final AndroidInjector create(Object newTownFragment) {
    // The cast throws ClassCastException for any other object; the fragment itself is not passed
    // on.
    NewTownFragment fragment = (NewTownFragment) newTownFragment;
    return new NewTownFragmentInjector(applicationComponent, new TownFragmentHelper());
  }
}
