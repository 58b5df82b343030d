/*
 * Gives a NewCreateFragment its view model factory and a head-list provider object.
 */
package app.di;

import com.melritor.ui.compose_fragment.NewCreateFragment;

import app.factory.LoginHeadModule;
import app.factory.LoginTownHeadListProvider;
import dagger.android.AndroidInjector;

public final class NewCreateFragmentInjector implements AndroidInjector {
  public NewCreateFragmentInjector(ApplicationComponent applicationComponent,
      LoginHeadModule viewCache) {
    this.applicationComponent = applicationComponent;
    // Built once per injector and not wrapped by DoubleCheck. Every fragment injected through this
    // injector receives this same provider object, not a value obtained from it.
    this.town = new LoginTownHeadListProvider(viewCache);
  }

  public final ApplicationComponent applicationComponent;

  public final LoginTownHeadListProvider town;

  @Override
  public final void inject(Object newCreateFragment) {
    injectNewCreateFragment(newCreateFragment);
  }

  /**
   * newCreateFragment
   */
  private void injectNewCreateFragment(Object o) {
    NewCreateFragment instance = (NewCreateFragment) o;
    instance.viewModelFactory = applicationComponent.viewModelFactoryProvider.get();
    instance.loginUserHeads = town;
  }
}
