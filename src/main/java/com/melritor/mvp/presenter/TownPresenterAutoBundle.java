/*
 * Copies a town screen's launch extras from an Intent onto a TownPresenter's fields; an absent
 * extra sets its field to null.
 */
package com.melritor.mvp.presenter;

import android.content.Intent;

public class TownPresenterAutoBundle {
  public String jsonResPath;

  public String resource;

  public String fold;

  public String music;

  public static void bindIntentData(TownPresenter target, Intent intent) {
    intent.getBundleExtra("bundle");
    target.jsonResPath = intent.getStringExtra("mJsonResPath");
    target.resource = intent.getStringExtra("resource");
    target.fold = intent.getStringExtra("fold");
    target.music = intent.getStringExtra("music");
  }
}
