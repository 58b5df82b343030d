/*
 * Dagger-Android subcomponent that injects a NewPostSelectActivity; its nested Factory creates the
 * injector for a given activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_activity.NewPostSelectActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_NewPostSelectActivityInject$NewPostSelectActivitySubcomponent extends AndroidInjector<NewPostSelectActivity> {
    interface Factory extends AndroidInjector.Factory<NewPostSelectActivity> {

    }
}
