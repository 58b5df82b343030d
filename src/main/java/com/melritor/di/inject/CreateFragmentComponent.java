package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.CreateFragment;

/**
 * Injects CreateFragment. Its builder must be given the FragmentManager the graph needs.
 */
public interface CreateFragmentComponent {

    void inject(CreateFragment target);

    interface Builder {
        CreateFragmentComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
