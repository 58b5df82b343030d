package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.MineFragment;

/**
 * Injects MineFragment. Its builder must be given the FragmentManager the graph needs.
 */
public interface MineComponent {

    void inject(MineFragment target);

    interface Builder {
        MineComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
