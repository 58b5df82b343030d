package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.HomeFragment;

/**
 * Injects HomeFragment. Its builder must be given the FragmentManager the graph needs.
 */
public interface HomeComponent {

    void inject(HomeFragment target);

    interface Builder {
        HomeComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
