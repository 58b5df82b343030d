/*
 * Picks an injector by kind. 0 builds a create-in-progress fragment injector with a fresh
 * CreateModule. 1 returns a PathRenderer that injects the language screen, and any other value
 * returns one that injects the pixel screen.
 */
package app.di;

import app.di.CreateInProgressFragmentInjector;

import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.compose_activity.LanguageActivity;
import com.melritor.ui.fragment.CreateInProgressFragment;

import app.factory.CreateModule;
import dagger.android.AndroidInjector;

public final class FragmentFactory2 implements AndroidInjector.Factory {
  public final int kind;
  public final ApplicationComponent component;

  public FragmentFactory2(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final AndroidInjector create(Object obj) {
    switch (kind) {
      case 0: {
        CreateInProgressFragment arg = (CreateInProgressFragment) obj;
        CreateModule module = new CreateModule();
        return new CreateInProgressFragmentInjector(component, module); }
      case 1: {
        LanguageActivity arg1 = (LanguageActivity) obj;
        // PathRenderer's inject reads its own kind: 0 targets LanguageActivity and anything else
        // targets PixelActivity, so these two numbers must stay matched.
        return new PathRenderer(component, 0); }
      default: {
        PixelActivity arg2 = (PixelActivity) obj;
        return new PathRenderer(component, 1); }
    }
  }
}
