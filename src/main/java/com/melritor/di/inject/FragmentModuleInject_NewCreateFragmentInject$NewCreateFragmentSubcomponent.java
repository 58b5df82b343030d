/*
 * Dagger-Android subcomponent injecting a NewCreateFragment; its nested Factory creates the
 * injector for one fragment instance.
 */
package com.melritor.di.inject;

import com.melritor.ui.compose_fragment.NewCreateFragment;

import dagger.android.AndroidInjector;

public interface FragmentModuleInject_NewCreateFragmentInject$NewCreateFragmentSubcomponent extends AndroidInjector<NewCreateFragment> {
    interface Factory extends AndroidInjector.Factory<NewCreateFragment> {

    }
}
