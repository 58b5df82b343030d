package com.melritor.adapter;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melritor.bean.vip_data.VipData;
import com.no.color.R;

import java.util.List;

import app.achievement.AchieveState;

/**
 * Artwork grid of the home VIP page. Today's VIP picture shows the new tag; when a VIP package is
 * on offer the list gets a header, which the page fills with the package card.
 */
public class VipCategoryAdapter extends BaseCategoryFunAdapter {
  /**
   * Today's VIP picture; empty when the catalogue is not loaded yet.
   */
  public final String todayImagePath;
  /**
   * The package shown in the header, or null when there is none to offer.
   */
  public final VipData.VipPackage vipPackage;

  public VipCategoryAdapter(AchieveState countHelper, List<String> data, String todayImagePath,
      VipData.VipPackage vipPackage) {
    super(R.layout.item_artwork, countHelper, data);
    this.todayImagePath = todayImagePath;
    this.vipPackage = vipPackage;
  }

  @Override
  public boolean isNewTag(String item) {
    return item != null && item.equals(todayImagePath);
  }

  /**
   * Reserves the header row for the package card once the list has a context to build it in.
   */
  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    if (vipPackage != null && getHeaderLayout() == null) {
      setHeaderView(new FrameLayout(recyclerView.getContext()));
    }
  }
}
