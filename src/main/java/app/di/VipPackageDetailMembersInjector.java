/*
 * Gives a VipPackageDetailActivity its view model factory and the app module's cache, creating
 * nothing itself.
 */
package app.di;

import com.melritor.ui.compose_activity.VipPackageDetailActivity;

import app.cache2.Cache2;

public final class VipPackageDetailMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;

    public VipPackageDetailMembersInjector(
            ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        VipPackageDetailActivity activity = (VipPackageDetailActivity) instance;
        activity.viewModelFactory = appComponent.viewModelFactoryProvider.get();
        Cache2<String, Object> cache = appComponent.appModule.cache();
        // A null cache throws NullPointerException after viewModelFactory is already set, so the
        // activity is left with only that field filled.
        dagger.internal.Preconditions.checkNotNull(cache);
        activity.cache = cache;
    }
}
