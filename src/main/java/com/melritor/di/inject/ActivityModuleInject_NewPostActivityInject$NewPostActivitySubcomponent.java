/*
 * Dagger-Android subcomponent injecting a NewPostActivity; its nested Factory creates the injector
 * for one activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.kt_activity.NewPostActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_NewPostActivityInject$NewPostActivitySubcomponent extends AndroidInjector<NewPostActivity> {
    interface Factory extends AndroidInjector.Factory<NewPostActivity> {

    }
}
