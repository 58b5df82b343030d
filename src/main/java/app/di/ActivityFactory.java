/*
 * Builds the member injector for one screen. The choice comes from the kind number fixed at
 * construction: 0 gives the community search injector, 1 gives the global login injector, and any
 * other value gives the package detail injector. Each injector shares the given application
 * component.
 */
package app.di;

import com.melritor.ui.activity.GlobalLoginActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;

import com.melritor.di.module.PackageDetailModule;
import dagger.android.AndroidInjector;

public final class ActivityFactory implements AndroidInjector.Factory {
  public final int kind;
  public final ApplicationComponent component;

  public ActivityFactory(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final AndroidInjector create(Object arg1) {
    switch (kind) {
      case 0: {
        // The cast only checks the type. It throws ClassCastException when the object does not
        // match this factory's kind, before any injector is built.
        CommunitySearchActivity arg = (CommunitySearchActivity) arg1;
        return new DelegatingBuilder(component); }
      case 1: {
        GlobalLoginActivity arg = (GlobalLoginActivity) arg1;
        return new GlobalLoginInjector(component); }
      default: {
        PackageDetailActivity arg = (PackageDetailActivity) arg1;
        // A new PackageDetailModule is made on every create call, so no two injectors share a
        // module.
        PackageDetailModule module = new PackageDetailModule();
        return new PackageDetailActivityInjector(component, module); }
    }
  }
}
