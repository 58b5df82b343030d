/*
 * Click handler for the gallery option in the avatar dialog. It closes the dialog, logs the
 * choice, and asks the fragment's activityLauncher to show an ad and then start picking an image.
 */
package app.listeners3;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.MineOldFragment;

import app.adsmanager.Source;

import app.util3.DebugLog;

import com.obdatra.app.lib.promote.Analytics;

public final class OpenGalleryClickListener implements View.OnClickListener {
    public final MineOldFragment fragment;
    public final MaterialDialog dialog;

    public OpenGalleryClickListener(MineOldFragment mineOldFragment, MaterialDialog materialDialog) {
        this.fragment = mineOldFragment;
        this.dialog = materialDialog;
    }

    @Override
    public final void onClick(View view) {
        MineOldFragment mineOldFragment = this.fragment;
        MaterialDialog materialDialog = this.dialog;
        mineOldFragment.getClass();
        DebugLog.logWithTag("dev", "openGallery click");
        materialDialog.dismiss();
        Analytics.logEvent("personal_head_choose", "gallery");
        // getActivity() is read at click time, so it returns null if the fragment is no longer
        // attached to an activity.
        mineOldFragment.activityLauncher.showAdThenPick(mineOldFragment.getActivity(), 3, Source.OPEN_CAMERA_FROM_HEAD);
    }
}
