/*
 * Dagger-Android subcomponent that injects a MessageNoticeActivity; its nested Factory creates the
 * injector for a given activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_activity.MessageNoticeActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_MessageNoticeActivityInject$MessageNoticeActivitySubcomponent extends AndroidInjector<MessageNoticeActivity> {
    interface Factory extends AndroidInjector.Factory<MessageNoticeActivity> {

    }
}
