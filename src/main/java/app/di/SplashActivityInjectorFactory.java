/*
 * Returns a new SplashMembersInjector for each SplashActivity, and the injector needs only the
 * component. The cast throws ClassCastException for any other object.
 */
package app.di;

import com.melritor.ui.activity.SplashActivity;

public final class SplashActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final ApplicationComponent component;

    public SplashActivityInjectorFactory(ApplicationComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        SplashActivity activity = (SplashActivity) instance;
        return new SplashMembersInjector(component);
    }
}
