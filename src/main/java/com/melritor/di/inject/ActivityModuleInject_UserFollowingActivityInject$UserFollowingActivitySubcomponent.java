/*
 * Dagger-Android subcomponent that injects a UserFollowingActivity; its nested Factory creates the
 * injector for a given activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_activity.user_following.UserFollowingActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_UserFollowingActivityInject$UserFollowingActivitySubcomponent extends AndroidInjector<UserFollowingActivity> {
    interface Factory extends AndroidInjector.Factory<UserFollowingActivity> {

    }
}
