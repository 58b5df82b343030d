package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melritor.ui.kt_activity.DiyShareActivity;

/**
 * Launcher of the DIY share screen: set the work's path and where it is opened from, then start
 * (or launch) opens the screen; its presenter reads the path as "mOriginalPath".
 */
public class DiySharePresenterAutoBundle {
  /** The DIY work to share. */
  public String path;
  public boolean isDiy;
  /** Opened from the user's works list. */
  public boolean fromMyWork;
  /** Opened on a canvas that is not finished yet. */
  public boolean isFromUnFinisheCanvas;
  public boolean isFromCompleted;
  /** The screen rebuilds the work from its path. */
  public boolean needInit;

  public String getMPath() {
    return path;
  }

  public void setMPath(String path) {
    this.path = path;
  }

  /** Opens the DIY share screen with the path and the flags as extras of the same names. */
  public void start(Context context) {
    Intent intent = new Intent(context, DiyShareActivity.class);
    intent.putExtra("mOriginalPath", path);
    intent.putExtra("isDiy", isDiy);
    intent.putExtra("fromMyWork", fromMyWork);
    intent.putExtra("isFromUnFinisheCanvas", isFromUnFinisheCanvas);
    intent.putExtra("isFromCompleted", isFromCompleted);
    intent.putExtra("needInit", needInit);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public void launch(Context context) {
    start(context);
  }
}
