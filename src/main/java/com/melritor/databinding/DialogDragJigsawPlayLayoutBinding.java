package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import com.melritor.ui.view.SquareFrameLayout;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogDragJigsawPlayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final SquareFrameLayout animationContainer;

  @NonNull
  public final CustomTextView dailyContinue;

  @NonNull
  public final LinearLayout pointContainer;

  @NonNull
  public final CustomTextView step;

  @NonNull
  public final ImageView step1;

  @NonNull
  public final ImageView step2;

  @NonNull
  public final CustomTextView title;

  public DialogDragJigsawPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull SquareFrameLayout animationContainer,
      @NonNull CustomTextView dailyContinue, @NonNull LinearLayout pointContainer,
      @NonNull CustomTextView step, @NonNull ImageView step1, @NonNull ImageView step2,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.animationContainer = animationContainer;
    this.dailyContinue = dailyContinue;
    this.pointContainer = pointContainer;
    this.step = step;
    this.step1 = step1;
    this.step2 = step2;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDragJigsawPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDragJigsawPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.dialog_drag_jigsaw_play_layout, parent, false);
    // When true, this requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDragJigsawPlayLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    int id;
    missingId: {
      // The IDs here mix styles: some are camelCase, such as R.id.animationContainer, and some use
      // underscores, such as R.id.daily_continue. The reported name is always the field name, so a
      // missing daily_continue is reported as dailyContinue.
      id = R.id.animation;
      LottieAnimationView animation = rootView.findViewById(id);
      if (animation == null) {
        missingId = "animation";
        break missingId;
      }

      id = R.id.animationContainer;
      SquareFrameLayout animationContainer = rootView.findViewById(id);
      if (animationContainer == null) {
        missingId = "animationContainer";
        break missingId;
      }

      id = R.id.daily_continue;
      CustomTextView dailyContinue = rootView.findViewById(id);
      if (dailyContinue == null) {
        missingId = "dailyContinue";
        break missingId;
      }

      id = R.id.pointContainer;
      LinearLayout pointContainer = rootView.findViewById(id);
      if (pointContainer == null) {
        missingId = "pointContainer";
        break missingId;
      }

      id = R.id.step;
      CustomTextView step = rootView.findViewById(id);
      if (step == null) {
        missingId = "step";
        break missingId;
      }

      id = R.id.step1;
      ImageView step1 = rootView.findViewById(id);
      if (step1 == null) {
        missingId = "step1";
        break missingId;
      }

      id = R.id.step2;
      ImageView step2 = rootView.findViewById(id);
      if (step2 == null) {
        missingId = "step2";
        break missingId;
      }

      // R.id.title is also looked up by the invited-code dialog binding. The search is confined to
      // this root, so other trees do not interfere.
      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new DialogDragJigsawPlayLayoutBinding((ConstraintLayout) rootView, animation,
          animationContainer, dailyContinue, pointContainer, step, step1, step2, title);
    }
    // For example, a tree that contains step but not step1 passes the step check and throws here
    // with step1 named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
