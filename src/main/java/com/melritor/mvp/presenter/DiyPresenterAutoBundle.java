package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melritor.ui.activity.DiyActivity;

/**
 * Launcher of the DIY screen: set the work's path, then start opens the screen; bindIntentData
 * gives the path to the screen's presenter.
 */
public class DiyPresenterAutoBundle {
  /** The DIY work to open. */
  public String path;

  public static void bindIntentData(DiyPresenter presenter, Intent intent) {
    presenter.path = intent.getStringExtra("mPath");
  }

  public String getMPath() {
    return path;
  }

  public void setMPath(String path) {
    this.path = path;
  }

  public DiyPresenterAutoBundle diyItem(String path) {
    this.path = path;
    return this;
  }

  /** Opens the DIY screen with the extra bindIntentData reads. */
  public void start(Context context) {
    Intent intent = new Intent(context, DiyActivity.class);
    intent.putExtra("mPath", path);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
