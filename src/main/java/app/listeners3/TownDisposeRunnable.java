/*
 * Disposes the town data held by the fragment's provider, then posts a TownUiRunnable for the
 * given position to the UI thread.
 */
package app.listeners3;

import android.app.Activity;

import com.melritor.bean.town_data.TownDataBean;
import com.melritor.ui.fragment.NewTownFragment;

import app.factory.TownProviders;

public final class TownDisposeRunnable implements Runnable {
    public final NewTownFragment fragment;
    public final int position;

    public TownDisposeRunnable(NewTownFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        NewTownFragment fragment = this.fragment;
        TownProviders townDataProvider = fragment.townDataProvider;
        if (townDataProvider != null) {
            ((TownDataBean) townDataProvider.get()).disposeData();
        }
        Activity activity = fragment.getActivity();
        // With no attached activity the data is still disposed, but no UI update is posted.
        if (activity != null) {
            activity.runOnUiThread(new TownUiRunnable(fragment, position));
        }
    }
}
