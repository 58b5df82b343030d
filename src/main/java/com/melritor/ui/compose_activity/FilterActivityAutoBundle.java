package com.melritor.ui.compose_activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Launcher of the filter screen. The DIY share screen passes its work as originalPath (with
 * fromShare and isLocked); the colour share screen passes its picture as path (with editMode).
 * bindIntentData copies the picture's path into the screen and marks it DIY when it came as
 * originalPath.
 */
public class FilterActivityAutoBundle {
  public String originalPath;
  public String path;
  public boolean fromShare;
  public boolean isLocked;
  public boolean editMode;

  public static void bindIntentData(FilterActivity activity, Intent intent) {
    String originalPath = intent.getStringExtra("mOriginalPath");
    activity.setDiy(originalPath != null);
    activity.setFilePath(originalPath != null ? originalPath : intent.getStringExtra("mPath"));
  }

  public FilterActivityAutoBundle originalPath(String originalPath) {
    this.originalPath = originalPath;
    return this;
  }

  public FilterActivityAutoBundle fromShare(boolean fromShare) {
    this.fromShare = fromShare;
    return this;
  }

  public FilterActivityAutoBundle isLocked(boolean isLocked) {
    this.isLocked = isLocked;
    return this;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
  }

  /** Opens the filter screen with the extras bindIntentData reads. */
  public void start(Context context) {
    Intent intent = new Intent(context, FilterActivity.class);
    intent.putExtra("mOriginalPath", originalPath);
    intent.putExtra("mPath", path);
    intent.putExtra("mFromShare", fromShare);
    intent.putExtra("mIsLocked", isLocked);
    intent.putExtra("mEditMode", editMode);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
