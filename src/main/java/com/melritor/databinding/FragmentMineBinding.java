package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.no.color.R;

/**
 * Binds R.layout.fragment_mine: the views its callers use, rooted at a ConstraintLayout.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DialogNewYearSubLayoutBinding headLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MineHeaderLayoutBinding mineHeader;

  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogNewYearSubLayoutBinding headLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout nameLayout,
      @NonNull ViewPager viewPager,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull MineHeaderLayoutBinding mineHeader) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.appBarLayout = appBarLayout;
    this.nameLayout = nameLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.mineHeader = mineHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.headLayout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }
      DialogNewYearSubLayoutBinding binding_headLayout = DialogNewYearSubLayoutBinding.bind(headLayout);

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.mine_header;
      View mineHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineHeader == null) {
        break missingId;
      }
      MineHeaderLayoutBinding binding_mineHeader = MineHeaderLayoutBinding.bind(mineHeader);

      return new FragmentMineBinding((ConstraintLayout) rootView, binding_headLayout, appBarLayout, nameLayout, viewPager, tabLayout, binding_mineHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
