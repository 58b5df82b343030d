package com.melritor.di.inject;

import androidx.fragment.app.FragmentManager;

import com.melritor.ui.activity.NewPremiumActivity;

/**
 * Injects NewPremiumActivity. Its builder must be given the FragmentManager the graph needs.
 */
public interface PremiumNewComponent {

    void inject(NewPremiumActivity target);

    interface Builder {
        PremiumNewComponent build();

        Builder fragmentManager(FragmentManager fragmentManager);
    }
}
