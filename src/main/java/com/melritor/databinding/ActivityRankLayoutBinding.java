package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.no.color.R;

/**
 * Binds R.layout.activity_rank_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityRankLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 rankViewPager;

  @NonNull
  public final FrameLayout userInfoContainer;

  @NonNull
  public final RankUserInfoLayoutBinding rankUserInfoLayout;

  @NonNull
  public final View statusBarSpace;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final TabLayout localTab;

  @NonNull
  public final TabLayout globalTab;

  @NonNull
  public final TextView localTitle;

  @NonNull
  public final View localDecorStart;

  @NonNull
  public final View localDecorEnd;

  @NonNull
  public final View globalDecorStart;

  @NonNull
  public final View globalDecorEnd;

  @NonNull
  public final TextView globalTitle;

  public ActivityRankLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 rankViewPager,
      @NonNull FrameLayout userInfoContainer,
      @NonNull RankUserInfoLayoutBinding rankUserInfoLayout,
      @NonNull View statusBarSpace,
      @NonNull TextView backButton,
      @NonNull TextView faqButton,
      @NonNull TabLayout localTab,
      @NonNull TabLayout globalTab,
      @NonNull TextView localTitle,
      @NonNull View localDecorStart,
      @NonNull View localDecorEnd,
      @NonNull View globalDecorStart,
      @NonNull View globalDecorEnd,
      @NonNull TextView globalTitle) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.rankViewPager = rankViewPager;
    this.userInfoContainer = userInfoContainer;
    this.rankUserInfoLayout = rankUserInfoLayout;
    this.statusBarSpace = statusBarSpace;
    this.backButton = backButton;
    this.faqButton = faqButton;
    this.localTab = localTab;
    this.globalTab = globalTab;
    this.localTitle = localTitle;
    this.localDecorStart = localDecorStart;
    this.localDecorEnd = localDecorEnd;
    this.globalDecorStart = globalDecorStart;
    this.globalDecorEnd = globalDecorEnd;
    this.globalTitle = globalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rank_view_pager;
      ViewPager2 rankViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rankViewPager == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      FrameLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.rank_user_info_layout;
      View rankUserInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankUserInfoLayout == null) {
        break missingId;
      }
      RankUserInfoLayoutBinding binding_rankUserInfoLayout = RankUserInfoLayoutBinding.bind(rankUserInfoLayout);

      id = R.id.status_bar_space;
      View statusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusBarSpace == null) {
        break missingId;
      }

      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.faq_button;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.local_tab;
      TabLayout localTab = ViewBindings.findChildViewById(rootView, id);
      if (localTab == null) {
        break missingId;
      }

      id = R.id.global_tab;
      TabLayout globalTab = ViewBindings.findChildViewById(rootView, id);
      if (globalTab == null) {
        break missingId;
      }

      id = R.id.local_title;
      TextView localTitle = ViewBindings.findChildViewById(rootView, id);
      if (localTitle == null) {
        break missingId;
      }

      id = R.id.local_decor_start;
      View localDecorStart = ViewBindings.findChildViewById(rootView, id);
      if (localDecorStart == null) {
        break missingId;
      }

      id = R.id.local_decor_end;
      View localDecorEnd = ViewBindings.findChildViewById(rootView, id);
      if (localDecorEnd == null) {
        break missingId;
      }

      id = R.id.global_decor_start;
      View globalDecorStart = ViewBindings.findChildViewById(rootView, id);
      if (globalDecorStart == null) {
        break missingId;
      }

      id = R.id.global_decor_end;
      View globalDecorEnd = ViewBindings.findChildViewById(rootView, id);
      if (globalDecorEnd == null) {
        break missingId;
      }

      id = R.id.global_title;
      TextView globalTitle = ViewBindings.findChildViewById(rootView, id);
      if (globalTitle == null) {
        break missingId;
      }

      return new ActivityRankLayoutBinding((ConstraintLayout) rootView, viewPager, rankViewPager, userInfoContainer, binding_rankUserInfoLayout, statusBarSpace, backButton, faqButton, localTab, globalTab, localTitle, localDecorStart, localDecorEnd, globalDecorStart, globalDecorEnd, globalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
