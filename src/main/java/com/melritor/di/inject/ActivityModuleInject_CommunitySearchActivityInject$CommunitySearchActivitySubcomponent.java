/*
 * Dagger-Android subcomponent that injects a CommunitySearchActivity; its nested Factory creates
 * the injector for a given activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_activity.community_search.CommunitySearchActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_CommunitySearchActivityInject$CommunitySearchActivitySubcomponent extends AndroidInjector<CommunitySearchActivity> {
    interface Factory extends AndroidInjector.Factory<CommunitySearchActivity> {

    }
}
