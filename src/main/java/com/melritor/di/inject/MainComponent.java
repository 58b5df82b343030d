package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.activity.MainActivity;

/**
 * Injects MainActivity. Its builder must be given the FragmentManager the graph needs.
 */
public interface MainComponent {

    void inject(MainActivity target);

    interface Builder {
        MainComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
