package com.melritor.mvp.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melritor.ui.activity.ChallengeDetailActivity;

/**
 * Opens the challenge detail screen for a month (year and month), or for a banner's picture
 * (categoryId and artId); the values travel as extras named like the fields.
 */
public class ChallengeDetailPresenterAutoBundle {
  public String year;

  public String month;

  public String categoryId;

  public String artId;

  public void setYear(String year) {
    this.year = year;
  }

  public void setMonth(String month) {
    this.month = month;
  }

  public ChallengeDetailPresenterAutoBundle categoryId(String categoryId) {
    this.categoryId = categoryId;
    return this;
  }

  public ChallengeDetailPresenterAutoBundle artId(String artId) {
    this.artId = artId;
    return this;
  }

  /** The extras the screen is started with. */
  public Bundle build() {
    Bundle bundle = new Bundle();
    bundle.putString("year", year);
    bundle.putString("month", month);
    bundle.putString("categoryId", categoryId);
    bundle.putString("artId", artId);
    return bundle;
  }

  public void start(Activity activity) {
    Intent intent = new Intent(activity, ChallengeDetailActivity.class);
    intent.putExtras(build());
    activity.startActivity(intent);
  }

  public void startActivity(Activity activity) {
    start(activity);
  }
}
