package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.CircleColorView;
import com.melritor.ui.view.ColorBarView;
import com.melritor.ui.view.ColorPickView;
import com.no.color.R;

/**
 * Binds R.layout.diy_bottom_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DiyBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleColorView colorCircle;

  @NonNull
  public final ImageView diyPaint;

  @NonNull
  public final View bottomPanel;

  @NonNull
  public final FrameLayout colorPickLayout;

  @NonNull
  public final TextView colorPickContent;

  @NonNull
  public final ColorBarView colorBar;

  @NonNull
  public final View diyPick;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final TextView colorExpandBtn;

  @NonNull
  public final TextView resetBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView diyErase;

  @NonNull
  public final ImageView diyBucket;

  @NonNull
  public final ColorPickView colorPicker;

  public DiyBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleColorView colorCircle,
      @NonNull ImageView diyPaint,
      @NonNull View bottomPanel,
      @NonNull FrameLayout colorPickLayout,
      @NonNull TextView colorPickContent,
      @NonNull ColorBarView colorBar,
      @NonNull View diyPick,
      @NonNull RecyclerView colorList,
      @NonNull TextView colorExpandBtn,
      @NonNull TextView resetBtn,
      @NonNull TextView deleteBtn,
      @NonNull ImageView diyErase,
      @NonNull ImageView diyBucket,
      @NonNull ColorPickView colorPicker) {
    this.rootView = rootView;
    this.colorCircle = colorCircle;
    this.diyPaint = diyPaint;
    this.bottomPanel = bottomPanel;
    this.colorPickLayout = colorPickLayout;
    this.colorPickContent = colorPickContent;
    this.colorBar = colorBar;
    this.diyPick = diyPick;
    this.colorList = colorList;
    this.colorExpandBtn = colorExpandBtn;
    this.resetBtn = resetBtn;
    this.deleteBtn = deleteBtn;
    this.diyErase = diyErase;
    this.diyBucket = diyBucket;
    this.colorPicker = colorPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyBottomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.diy_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyBottomLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.color_circle;
      CircleColorView colorCircle = ViewBindings.findChildViewById(rootView, id);
      if (colorCircle == null) {
        break missingId;
      }

      id = R.id.diy_paint;
      ImageView diyPaint = ViewBindings.findChildViewById(rootView, id);
      if (diyPaint == null) {
        break missingId;
      }

      id = R.id.bottomPanel;
      View bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.color_pick_layout;
      FrameLayout colorPickLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorPickLayout == null) {
        break missingId;
      }

      id = R.id.color_pick_content;
      TextView colorPickContent = ViewBindings.findChildViewById(rootView, id);
      if (colorPickContent == null) {
        break missingId;
      }

      id = R.id.color_bar;
      ColorBarView colorBar = ViewBindings.findChildViewById(rootView, id);
      if (colorBar == null) {
        break missingId;
      }

      id = R.id.diy_pick;
      View diyPick = ViewBindings.findChildViewById(rootView, id);
      if (diyPick == null) {
        break missingId;
      }

      id = R.id.color_list;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.color_expand_btn;
      TextView colorExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorExpandBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      TextView resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      TextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.diy_erase;
      ImageView diyErase = ViewBindings.findChildViewById(rootView, id);
      if (diyErase == null) {
        break missingId;
      }

      id = R.id.diy_bucket;
      ImageView diyBucket = ViewBindings.findChildViewById(rootView, id);
      if (diyBucket == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      return new DiyBottomLayoutBinding((ConstraintLayout) rootView, colorCircle, diyPaint, bottomPanel, colorPickLayout, colorPickContent, colorBar, diyPick, colorList, colorExpandBtn, resetBtn, deleteBtn, diyErase, diyBucket, colorPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
