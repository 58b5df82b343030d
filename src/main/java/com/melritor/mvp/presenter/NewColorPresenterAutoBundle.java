package com.melritor.mvp.presenter;

import android.content.Intent;

/**
 * Copies the launch extras into the presenter. Missing flags default to false, and a missing path
 * leaves originalPath null.
 */
public class NewColorPresenterAutoBundle {
  public static void bindIntentData(final NewColorPresenter presenter, Intent intent) {
    intent.getBundleExtra("bundle");
    presenter.originalPath = intent.getStringExtra("mOriginalPath");
    presenter.isGotoEdit = intent.getBooleanExtra("mIsGotoEdit", false);
    presenter.isGotoShare = intent.getBooleanExtra("mIsGotoShare", false);
    presenter.isGlobalNotify = intent.getBooleanExtra("isGlobalNotify", false);
  }
}
