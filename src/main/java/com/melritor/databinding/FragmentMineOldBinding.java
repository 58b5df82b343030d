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

  /** The user header (short names, as the mine page reads them). */
  @NonNull
  public final MineOldHeaderLayoutBinding c;

  /** The artworks pager. */
  @NonNull
  public final ViewPager d;

  /** The tabs of the pager. */
  @NonNull
  public final SlidingTabLayout e;

  public FragmentMineOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogNewYearSubLayoutBinding headLayout,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout nameLayout,
      @NonNull UserInfoLayoutBinding userInfo, @NonNull MineOldHeaderLayoutBinding c, @NonNull ViewPager d,
      @NonNull SlidingTabLayout e) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.appBarLayout = appBarLayout;
    this.nameLayout = nameLayout;
    this.userInfo = userInfo;
    this.c = c;
    this.d = d;
    this.e = e;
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
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }
      MineOldHeaderLayoutBinding binding_c = MineOldHeaderLayoutBinding.bind(c);

      id = R.id.viewPager;
      ViewPager d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      return new FragmentMineOldBinding((ConstraintLayout) rootView, binding_headLayout, appBarLayout, nameLayout, binding_userInfo, binding_c, d, e);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
