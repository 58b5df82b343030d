package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.melritor.ui.activity.NewColorActivity;

/**
 * Copies the launch extras into the presenter. Missing flags default to false, and a missing path
 * leaves originalPath null. An instance is the launcher: set the picture's path and the flags, then
 * startActivity opens the colouring screen with them.
 */
public class NewColorPresenterAutoBundle {
  /** The picture to colour. */
  public String originalPath;
  /** Go straight on to editing, or to sharing, once the picture is loaded. */
  public boolean isGotoEdit;
  public boolean isGotoShare;
  /** Opened again from the completed list. */
  public boolean fromComplete;
  /** A piece of a community post's jigsaw: the post's big picture, its width and length. */
  public boolean fromCommunity;
  public int width;
  public String length;
  public String bigImgPath;
  /** Opened from the studio: the artwork is one the user posted to the community; or it is still unfinished. */
  public boolean mIsCommunityArtwork;
  public boolean mIsFromUnfinished;

  public static void bindIntentData(final com.melritor.mvp.kt_presenter.NewColorPresenter presenter, Intent intent) {
    intent.getBundleExtra("bundle");
    presenter.originalPath = intent.getStringExtra("mOriginalPath");
    presenter.isGotoEdit = intent.getBooleanExtra("mIsGotoEdit", false);
    presenter.isGotoShare = intent.getBooleanExtra("mIsGotoShare", false);
    presenter.isGlobalNotify = intent.getBooleanExtra("isGlobalNotify", false);
  }

  public NewColorPresenterAutoBundle originalPath(String originalPath) {
    this.originalPath = originalPath;
    return this;
  }

  public NewColorPresenterAutoBundle mIsGotoEdit(boolean isGotoEdit) {
    this.isGotoEdit = isGotoEdit;
    return this;
  }

  public NewColorPresenterAutoBundle mIsGotoShare(boolean isGotoShare) {
    this.isGotoShare = isGotoShare;
    return this;
  }

  /** Opens the colouring screen with the extras bindIntentData reads. */
  public void startActivity(Context context) {
    Intent intent = new Intent(context, NewColorActivity.class);
    intent.putExtra("mOriginalPath", originalPath);
    intent.putExtra("mIsGotoEdit", isGotoEdit);
    intent.putExtra("mIsGotoShare", isGotoShare);
    intent.putExtra("fromComplete", fromComplete);
    intent.putExtra("mFromCommunity", fromCommunity);
    intent.putExtra("mWidth", width);
    intent.putExtra("mLength", length);
    intent.putExtra("mBigImgPath", bigImgPath);
    intent.putExtra("mIsCommunityArtwork", mIsCommunityArtwork);
    intent.putExtra("mIsFromUnfinished", mIsFromUnfinished);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
