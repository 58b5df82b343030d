/*
 * Binds dialog_new_guide_layout, a FrameLayout root with thirteen typed children. These are two
 * Lottie animation views, four step texts, three plain step point views, two LinearLayout
 * containers, a finish text and a skip text. Both inflate overloads end in bind. bind resolves all
 * thirteen ids in field order and constructs the object only when each one is present. The fields
 * are final references, so the object keeps no state of its own beyond the views themselves.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogNewGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView finish;

  @NonNull
  public final LottieAnimationView newGuide;

  @NonNull
  public final LottieAnimationView newGuideNoFinger;

  @NonNull
  public final CustomTextView newGuideStep1;

  @NonNull
  public final LinearLayout newGuideStep1And2Container;

  @NonNull
  public final View newGuideStep1Point;

  @NonNull
  public final CustomTextView newGuideStep2;

  @NonNull
  public final View newGuideStep2Point;

  @NonNull
  public final CustomTextView newGuideStep3;

  @NonNull
  public final View newGuideStep3Point;

  @NonNull
  public final CustomTextView newGuideStep4;

  @NonNull
  public final LinearLayout newGuideStep4Container;

  @NonNull
  public final TextView skip;

  /**
   * There are fourteen parameters, many of the same type. The three point views, or any of the
   * five CustomTextViews, can be swapped without a compile error. So keep this order aligned with
   * the argument list in bind.
   */
  public DialogNewGuideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView finish, @NonNull LottieAnimationView newGuide,
      @NonNull LottieAnimationView newGuideNoFinger, @NonNull CustomTextView newGuideStep1,
      @NonNull LinearLayout newGuideStep1And2Container, @NonNull View newGuideStep1Point,
      @NonNull CustomTextView newGuideStep2, @NonNull View newGuideStep2Point,
      @NonNull CustomTextView newGuideStep3, @NonNull View newGuideStep3Point,
      @NonNull CustomTextView newGuideStep4, @NonNull LinearLayout newGuideStep4Container,
      @NonNull TextView skip) {
    this.rootView = rootView;
    this.finish = finish;
    this.newGuide = newGuide;
    this.newGuideNoFinger = newGuideNoFinger;
    this.newGuideStep1 = newGuideStep1;
    this.newGuideStep1And2Container = newGuideStep1And2Container;
    this.newGuideStep1Point = newGuideStep1Point;
    this.newGuideStep2 = newGuideStep2;
    this.newGuideStep2Point = newGuideStep2Point;
    this.newGuideStep3 = newGuideStep3;
    this.newGuideStep3Point = newGuideStep3Point;
    this.newGuideStep4 = newGuideStep4;
    this.newGuideStep4Container = newGuideStep4Container;
    this.skip = skip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a container. The caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the inflated FrameLayout, not the parent, is what bind receives and
    // casts.
    View root = inflater.inflate(R.layout.dialog_new_guide_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is used unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGuideLayoutBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, reported if that view is absent.
    String missingId;
    // Lookups stop at the first gap. For example, a layout without new_guide_step_2_point passes
    // the first seven checks and breaks with missingId set to newGuideStep2Point. It never looks
    // for the five views after it.
    missingId: {
      missingId = "finish";
      CustomTextView finish = rootView.findViewById(R.id.finish);
      if (finish == null) {
        break missingId;
      }

      missingId = "newGuide";
      LottieAnimationView newGuide = rootView.findViewById(R.id.new_guide);
      if (newGuide == null) {
        break missingId;
      }

      missingId = "newGuideNoFinger";
      LottieAnimationView newGuideNoFinger = rootView.findViewById(R.id.new_guide_no_finger);
      if (newGuideNoFinger == null) {
        break missingId;
      }

      missingId = "newGuideStep1";
      CustomTextView newGuideStep1 = rootView.findViewById(R.id.new_guide_step_1);
      if (newGuideStep1 == null) {
        break missingId;
      }

      missingId = "newGuideStep1And2Container";
      LinearLayout newGuideStep1And2Container = rootView.findViewById(R.id.new_guide_step_1_and_2_container);
      if (newGuideStep1And2Container == null) {
        break missingId;
      }

      missingId = "newGuideStep1Point";
      // Typed as plain View, so any view class under this id satisfies the lookup; only its
      // presence is checked.
      View newGuideStep1Point = rootView.findViewById(R.id.new_guide_step_1_point);
      if (newGuideStep1Point == null) {
        break missingId;
      }

      missingId = "newGuideStep2";
      CustomTextView newGuideStep2 = rootView.findViewById(R.id.new_guide_step_2);
      if (newGuideStep2 == null) {
        break missingId;
      }

      missingId = "newGuideStep2Point";
      View newGuideStep2Point = rootView.findViewById(R.id.new_guide_step_2_point);
      if (newGuideStep2Point == null) {
        break missingId;
      }

      missingId = "newGuideStep3";
      CustomTextView newGuideStep3 = rootView.findViewById(R.id.new_guide_step_3);
      if (newGuideStep3 == null) {
        break missingId;
      }

      missingId = "newGuideStep3Point";
      View newGuideStep3Point = rootView.findViewById(R.id.new_guide_step_3_point);
      if (newGuideStep3Point == null) {
        break missingId;
      }

      missingId = "newGuideStep4";
      CustomTextView newGuideStep4 = rootView.findViewById(R.id.new_guide_step_4);
      if (newGuideStep4 == null) {
        break missingId;
      }

      missingId = "newGuideStep4Container";
      LinearLayout newGuideStep4Container = rootView.findViewById(R.id.new_guide_step_4_container);
      if (newGuideStep4Container == null) {
        break missingId;
      }

      missingId = "skip";
      TextView skip = rootView.findViewById(R.id.skip);
      if (skip == null) {
        break missingId;
      }

      // Reached only when all thirteen views are found. The cast requires the root to be a
      // FrameLayout, or it throws ClassCastException.
      return new DialogNewGuideLayoutBinding((FrameLayout) rootView, finish, newGuide,
          newGuideNoFinger, newGuideStep1, newGuideStep1And2Container, newGuideStep1Point,
          newGuideStep2, newGuideStep2Point, newGuideStep3, newGuideStep3Point, newGuideStep4,
          newGuideStep4Container, skip);
    }
    // The message names the field, such as newGuideStep1And2Container, rather than the resource id
    // new_guide_step_1_and_2_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
