/*
 * Component that injects AppDelegate and hands out builders for the home, main, mine, old mine,
 * create, achieve and premium child components. Its Builder is given an AppComponent before
 * build() creates this component.
 */
package com.melritor.di.inject;

import app.delegate.AppDelegate;
import com.telbelix.vick.di.component.AppComponent;

import dagger.android.AndroidInjector;

public interface AppGlobalComponent extends AndroidInjector<AppDelegate> {


    MineOldComponent.Builder provideMineOldComponent();

    HomeComponent.Builder provideHomeComponent();

    MainComponent.Builder provideMainComponent();

    MineComponent.Builder provideMineComponent();

    CreateFragmentComponent.Builder provideCreateFragmentComponent();

    AchieveNewComponent.Builder provideAchieveComponent();

    PremiumNewComponent.Builder providePremiumComponent();

    interface Builder {

        Builder appComponent(AppComponent appComponent);

        AppGlobalComponent build();
    }

}
