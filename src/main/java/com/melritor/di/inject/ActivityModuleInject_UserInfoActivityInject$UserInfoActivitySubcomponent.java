/*
 * Dagger-Android subcomponent injecting a UserInfoActivity; its nested Factory creates the
 * injector for one activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_activity.user_info.UserInfoActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_UserInfoActivityInject$UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    interface Factory extends AndroidInjector.Factory<UserInfoActivity> {

    }
}
