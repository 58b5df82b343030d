/*
 * Injects dependencies into a MineOldFragment; its Builder accepts a FragmentManager, and build()
 * then produces the component.
 */
package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.fragment.MineOldFragment;

public interface MineOldComponent {

    void inject(MineOldFragment fragment);

    interface Builder {
        MineOldComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
