/*
 * Dagger-Android subcomponent that injects a CommunityPicDetailActivity; its nested Factory
 * creates the injector for a given activity instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_activity.community_detail_activity.CommunityPicDetailActivity;

import dagger.android.AndroidInjector;

public interface ActivityModuleInject_CommunityPicDetailActivityKtInject$CommunityPicDetailActivitySubcomponent extends AndroidInjector<CommunityPicDetailActivity> {
    interface Factory extends AndroidInjector.Factory<CommunityPicDetailActivity> {

    }
}
