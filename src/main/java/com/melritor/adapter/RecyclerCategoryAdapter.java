package com.melritor.adapter;

import app.achievement.AchieveState;

import java.util.ArrayList;

/**
 * Artwork grid of one home category page. A picture that is also in the day's new list shows the
 * new tag.
 */
public class RecyclerCategoryAdapter extends BaseCategoryFunAdapter {

  /**
   * The day's new pictures, refilled by the page each time it loads its data.
   */
  public final ArrayList<String> dailyList = new ArrayList<>();

  public RecyclerCategoryAdapter(int layoutResId, AchieveState countHelper) {
    super(layoutResId, countHelper);
  }

  @Override
  public boolean isNewTag(String item) {
    return dailyList.contains(item);
  }
}
