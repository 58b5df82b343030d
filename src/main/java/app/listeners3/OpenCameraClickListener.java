/*
 * Handles the camera choice in the avatar dialog of the old mine screen. It logs a debug line,
 * dismisses the dialog, records an analytics event and calls the fragment's activity launcher with
 * the open-camera-from-head source.
 */
package app.listeners3;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.fragment.MineOldFragment;

import app.adsmanager.Source;
import com.obdatra.app.lib.promote.Analytics;
import app.util3.DebugLog;

public final class OpenCameraClickListener implements View.OnClickListener {
   public final MineOldFragment fragment;
   public final MaterialDialog dialog;

   public OpenCameraClickListener(MineOldFragment fragment, MaterialDialog dialog) {
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MineOldFragment fragment = this.fragment;
      DebugLog.d("devlog", "openCamera click");
      // The dialog is closed before the launcher call, so it is gone by the time any screen
      // started by that call appears.
      this.dialog.dismiss();
      Analytics.logEvent("personal_head_choose", "camera");
      fragment.activityLauncher.showAdThenCapture(Source.OPEN_CAMERA_FROM_HEAD);
   }
}
