package com.melritor.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.no.color.R;

import app.achievement.AchieveState;
import app.resources.PremiumUtils;

import java.util.ArrayList;
import java.util.List;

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

  /** The tab that shows this grid (CategoryAllFragment). */
  public Fragment fragment;

  /** A grid of data in item_artwork, with the app's achievement state; dailyList marks the new pictures. */
  public RecyclerCategoryAdapter(Context context, List<String> data, List<String> dailyList) {
    this(R.layout.item_artwork, PremiumUtils.adManager.viewModelFactoryBuilder.get());
    updateData(data, dailyList);
  }

  public void attachFragment(Fragment fragment) {
    this.fragment = fragment;
  }

  /** Shows data, marking the pictures of dailyList as new. */
  public void updateData(List<String> data, List<String> dailyList) {
    this.dailyList.clear();
    this.dailyList.addAll(dailyList);
    setNewData(new ArrayList<>(data));
  }

  @Override
  public boolean isNewTag(String item) {
    return dailyList.contains(item);
  }
}
