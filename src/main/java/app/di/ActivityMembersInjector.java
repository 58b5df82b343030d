/*
 * Sets fields on a jigsaw share or PelsaTia screen from the shared application component. Both
 * paths take the cache from the app module. The jigsaw path also takes the network service and the
 * lock function manager from the component's providers.
 */
package app.di;

import com.melritor.ui.compose_activity.PelsaTiaActivity;
import com.melritor.ui.activity.JigsawShareActivity;

import app.cache2.Cache2;
import dagger.android.AndroidInjector;

/**
 * Kind 0 injects JigsawShareActivity and any other kind injects PelsaTiaActivity. The object passed
 * must match, or the cast throws.
 */
public final class ActivityMembersInjector implements AndroidInjector {
  public final int kind;
  public final ApplicationComponent component;

  public ActivityMembersInjector(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.component = component;
  }

  @Override public final void inject(Object arg7) {
    switch (kind) {
      case 0: {
        JigsawShareActivity activity = (JigsawShareActivity) arg7;
        ApplicationComponent component = this.component;
        activity.networkService = component.networkProvider.get();
        activity.lockFunctionManager = component.lockFunctionProvider.get();
        Cache2<String, Object> cache = component.appModule.cache();
        // If the module returns a null cache, injection stops here with NullPointerException. On
        // the jigsaw path the network service and lock function manager are already set by then,
        // but the cache field stays unset.
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
        return; }
      default: {
        PelsaTiaActivity activity = (PelsaTiaActivity) arg7;
        Cache2<String, Object> cache = component.appModule.cache();
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
        return; }
    }
  }
}
