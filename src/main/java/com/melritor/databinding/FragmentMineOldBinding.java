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
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.no.color.R;

/**
 * Binds R.layout.fragment_mine_old: the views its callers use, rooted at a ConstraintLayout.
 */
public final class FragmentMineOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DialogNewYearSubLayoutBinding headLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final UserInfoLayoutBinding userInfo;

  /** The user header. */
  @NonNull
  public final MineOldHeaderLayoutBinding mineOldHeader;

  /** The artworks pager. */
  @NonNull
  public final ViewPager viewPager;

  /** The tabs of the pager. */
  @NonNull
  public final SlidingTabLayout tabLayout;

  public FragmentMineOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogNewYearSubLayoutBinding headLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout nameLayout,
      @NonNull UserInfoLayoutBinding userInfo, @NonNull MineOldHeaderLayoutBinding mineOldHeader, @NonNull ViewPager viewPager,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.appBarLayout = appBarLayout;
    this.nameLayout = nameLayout;
    this.userInfo = userInfo;
    this.mineOldHeader = mineOldHeader;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineOldBinding bind(@NonNull View rootView) {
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

      id = R.id.user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      UserInfoLayoutBinding binding_userInfo = UserInfoLayoutBinding.bind(userInfo);

      id = R.id.mine_old_header;
      View mineOldHeader = ViewBindings.findChildViewById(rootView, id);
      if (mineOldHeader == null) {
        break missingId;
      }
      MineOldHeaderLayoutBinding binding_mineOldHeader = MineOldHeaderLayoutBinding.bind(mineOldHeader);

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

      return new FragmentMineOldBinding((ConstraintLayout) rootView, binding_headLayout, appBarLayout, nameLayout, binding_userInfo, binding_mineOldHeader, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
