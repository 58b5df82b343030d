package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.activity.NewAchieveActivity;

/**
 * Injects NewAchieveActivity. Its builder must be given the FragmentManager the graph needs.
 */
public interface AchieveNewComponent {

    void inject(NewAchieveActivity target);

    interface Builder {
        AchieveNewComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
