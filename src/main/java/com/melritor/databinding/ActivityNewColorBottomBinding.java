package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.ColorPickDragView;
import com.melritor.ui.view.CircleColorView;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickView;
import com.no.color.R;

/**
 * Binds R.layout.activity_new_color_bottom: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityNewColorBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout pickModeView;

  @NonNull
  public final CircleColorView ccvNewSelectColorCircleView;

  @NonNull
  public final ColorBarView currentColorView;

  @NonNull
  public final CircleColorView circleColorView;

  @NonNull
  public final View bomb;

  @NonNull
  public final EditText bucket;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final View wand;

  @NonNull
  public final FrameLayout colorChangeLayout;

  @NonNull
  public final ColorBarView colorPickView;

  @NonNull
  public final ColorPickView colorBarView;

  @NonNull
  public final TextView bombCount;

  @NonNull
  public final TextView bucketCount;

  @NonNull
  public final TextView wandCount;

  @NonNull
  public final ImageView colorChangeExpand;

  @NonNull
  public final View fastColor;

  @NonNull
  public final EditText colorChangeReset;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final View colorChangeIndicator;

  @NonNull
  public final ColorPickDragView colorChangeDrag;

  public ActivityNewColorBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout pickModeView,
      @NonNull CircleColorView ccvNewSelectColorCircleView,
      @NonNull ColorBarView currentColorView,
      @NonNull CircleColorView circleColorView,
      @NonNull View bomb,
      @NonNull EditText bucket,
      @NonNull ImageView tip,
      @NonNull View wand,
      @NonNull FrameLayout colorChangeLayout,
      @NonNull ColorBarView colorPickView,
      @NonNull ColorPickView colorBarView,
      @NonNull TextView bombCount,
      @NonNull TextView bucketCount,
      @NonNull TextView wandCount,
      @NonNull ImageView colorChangeExpand,
      @NonNull View fastColor,
      @NonNull EditText colorChangeReset,
      @NonNull RecyclerView colorRecycler,
      @NonNull View bottomPanel,
      @NonNull View colorChangeIndicator,
      @NonNull ColorPickDragView colorChangeDrag) {
    this.rootView = rootView;
    this.pickModeView = pickModeView;
    this.ccvNewSelectColorCircleView = ccvNewSelectColorCircleView;
    this.currentColorView = currentColorView;
    this.circleColorView = circleColorView;
    this.bomb = bomb;
    this.bucket = bucket;
    this.tip = tip;
    this.wand = wand;
    this.colorChangeLayout = colorChangeLayout;
    this.colorPickView = colorPickView;
    this.colorBarView = colorBarView;
    this.bombCount = bombCount;
    this.bucketCount = bucketCount;
    this.wandCount = wandCount;
    this.colorChangeExpand = colorChangeExpand;
    this.fastColor = fastColor;
    this.colorChangeReset = colorChangeReset;
    this.colorRecycler = colorRecycler;
    this.bottomPanel = bottomPanel;
    this.colorChangeIndicator = colorChangeIndicator;
    this.colorChangeDrag = colorChangeDrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewColorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewColorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_color_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewColorBottomBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.pick_mode_view;
      FrameLayout pickModeView = ViewBindings.findChildViewById(rootView, id);
      if (pickModeView == null) {
        break missingId;
      }

      id = R.id.ccv_new_select_color_circle_view;
      CircleColorView ccvNewSelectColorCircleView = ViewBindings.findChildViewById(rootView, id);
      if (ccvNewSelectColorCircleView == null) {
        break missingId;
      }

      id = R.id.current_color_view;
      ColorBarView currentColorView = ViewBindings.findChildViewById(rootView, id);
      if (currentColorView == null) {
        break missingId;
      }

      id = R.id.circle_color_view;
      CircleColorView circleColorView = ViewBindings.findChildViewById(rootView, id);
      if (circleColorView == null) {
        break missingId;
      }

      id = R.id.bomb;
      View bomb = ViewBindings.findChildViewById(rootView, id);
      if (bomb == null) {
        break missingId;
      }

      id = R.id.bucket;
      EditText bucket = ViewBindings.findChildViewById(rootView, id);
      if (bucket == null) {
        break missingId;
      }

      id = R.id.tip;
      ImageView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.wand;
      View wand = ViewBindings.findChildViewById(rootView, id);
      if (wand == null) {
        break missingId;
      }

      id = R.id.color_change_layout;
      FrameLayout colorChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeLayout == null) {
        break missingId;
      }

      id = R.id.color_pick_view;
      ColorBarView colorPickView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickView == null) {
        break missingId;
      }

      id = R.id.color_bar_view;
      ColorPickView colorBarView = ViewBindings.findChildViewById(rootView, id);
      if (colorBarView == null) {
        break missingId;
      }

      id = R.id.bomb_count;
      TextView bombCount = ViewBindings.findChildViewById(rootView, id);
      if (bombCount == null) {
        break missingId;
      }

      id = R.id.bucket_count;
      TextView bucketCount = ViewBindings.findChildViewById(rootView, id);
      if (bucketCount == null) {
        break missingId;
      }

      id = R.id.wand_count;
      TextView wandCount = ViewBindings.findChildViewById(rootView, id);
      if (wandCount == null) {
        break missingId;
      }

      id = R.id.color_change_expand;
      ImageView colorChangeExpand = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeExpand == null) {
        break missingId;
      }

      id = R.id.fastColor;
      View fastColor = ViewBindings.findChildViewById(rootView, id);
      if (fastColor == null) {
        break missingId;
      }

      id = R.id.color_change_reset;
      EditText colorChangeReset = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeReset == null) {
        break missingId;
      }

      id = R.id.color_recycler;
      RecyclerView colorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (colorRecycler == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.color_change_indicator;
      View colorChangeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeIndicator == null) {
        break missingId;
      }

      id = R.id.color_change_drag;
      ColorPickDragView colorChangeDrag = ViewBindings.findChildViewById(rootView, id);
      if (colorChangeDrag == null) {
        break missingId;
      }

      return new ActivityNewColorBottomBinding((ConstraintLayout) rootView, pickModeView, ccvNewSelectColorCircleView, currentColorView, circleColorView, bomb, bucket, tip, wand, colorChangeLayout, colorPickView, colorBarView, bombCount, bucketCount, wandCount, colorChangeExpand, fastColor, colorChangeReset, colorRecycler, bottomPanel, colorChangeIndicator, colorChangeDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
