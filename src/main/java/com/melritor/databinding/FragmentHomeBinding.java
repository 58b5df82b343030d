package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.SlidingTabLayout;
import com.no.color.R;

/**
 * Binds R.layout.fragment_home: the views its callers use, rooted at a ConstraintLayout.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ImageView categoryNav;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout questContainer;

  @NonNull
  public final TextView abTestButton;

  @NonNull
  public final FrameLayout questButton;

  @NonNull
  public final ImageView questIcon;

  @NonNull
  public final LottieAnimationView questLottie;

  @NonNull
  public final TextView questTimerText;

  @NonNull
  public final LinearLayout premiumDiscount;

  @NonNull
  public final TextView premiumTimerText;

  @NonNull
  public final ImageView promoBanner;

  @NonNull
  public final LayoutHomeLimitBonusBinding limitBonus;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull ImageView categoryNav,
      @NonNull ViewPager viewPager,
      @NonNull LinearLayout questContainer,
      @NonNull TextView abTestButton,
      @NonNull FrameLayout questButton,
      @NonNull ImageView questIcon,
      @NonNull LottieAnimationView questLottie,
      @NonNull TextView questTimerText,
      @NonNull LinearLayout premiumDiscount,
      @NonNull TextView premiumTimerText,
      @NonNull ImageView promoBanner,
      @NonNull LayoutHomeLimitBonusBinding limitBonus) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.categoryNav = categoryNav;
    this.viewPager = viewPager;
    this.questContainer = questContainer;
    this.abTestButton = abTestButton;
    this.questButton = questButton;
    this.questIcon = questIcon;
    this.questLottie = questLottie;
    this.questTimerText = questTimerText;
    this.premiumDiscount = premiumDiscount;
    this.premiumTimerText = premiumTimerText;
    this.promoBanner = promoBanner;
    this.limitBonus = limitBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.categoryNav;
      ImageView categoryNav = ViewBindings.findChildViewById(rootView, id);
      if (categoryNav == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.questContainer;
      LinearLayout questContainer = ViewBindings.findChildViewById(rootView, id);
      if (questContainer == null) {
        break missingId;
      }

      id = R.id.abTestButton;
      TextView abTestButton = ViewBindings.findChildViewById(rootView, id);
      if (abTestButton == null) {
        break missingId;
      }

      id = R.id.questButton;
      FrameLayout questButton = ViewBindings.findChildViewById(rootView, id);
      if (questButton == null) {
        break missingId;
      }

      id = R.id.questIcon;
      ImageView questIcon = ViewBindings.findChildViewById(rootView, id);
      if (questIcon == null) {
        break missingId;
      }

      id = R.id.questLottie;
      LottieAnimationView questLottie = ViewBindings.findChildViewById(rootView, id);
      if (questLottie == null) {
        break missingId;
      }

      id = R.id.questTimerText;
      TextView questTimerText = ViewBindings.findChildViewById(rootView, id);
      if (questTimerText == null) {
        break missingId;
      }

      id = R.id.premiumDiscount;
      LinearLayout premiumDiscount = ViewBindings.findChildViewById(rootView, id);
      if (premiumDiscount == null) {
        break missingId;
      }

      id = R.id.premiumTimerText;
      TextView premiumTimerText = ViewBindings.findChildViewById(rootView, id);
      if (premiumTimerText == null) {
        break missingId;
      }

      id = R.id.promoBanner;
      ImageView promoBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoBanner == null) {
        break missingId;
      }

      id = R.id.limitBonus;
      View limitBonusView = ViewBindings.findChildViewById(rootView, id);
      if (limitBonusView == null) {
        break missingId;
      }
      LayoutHomeLimitBonusBinding limitBonus = LayoutHomeLimitBonusBinding.bind(limitBonusView);

      return new FragmentHomeBinding((ConstraintLayout) rootView, tabLayout, categoryNav, viewPager, questContainer, abTestButton, questButton, questIcon, questLottie, questTimerText, premiumDiscount, premiumTimerText, promoBanner, limitBonus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
