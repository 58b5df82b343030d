/*
 * Sets a UserFollowingActivity's view model factory from the component's provider on each
 * inject(); a non-UserFollowingActivity argument throws ClassCastException.
 */
package app.di;

import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;

public final class UserFollowingMembersInjector implements dagger.android.AndroidInjector {
    public final ApplicationComponent appComponent;

    public UserFollowingMembersInjector(
            ApplicationComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        ((UserFollowingActivity) instance).viewModelFactory = appComponent.viewModelFactoryProvider.get();
    }
}
