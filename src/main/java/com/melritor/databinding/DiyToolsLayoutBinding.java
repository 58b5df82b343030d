package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.no.color.R;

/**
 * Binds R.layout.diy_tools_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class DiyToolsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout toolsRoot;

  @NonNull
  public final View toolsPanel;

  @NonNull
  public final ImageView diyPaint;

  @NonNull
  public final ImageView diyBucket;

  @NonNull
  public final ImageView diyErase;

  public DiyToolsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout toolsRoot,
      @NonNull View toolsPanel,
      @NonNull ImageView diyPaint,
      @NonNull ImageView diyBucket,
      @NonNull ImageView diyErase) {
    this.rootView = rootView;
    this.toolsRoot = toolsRoot;
    this.toolsPanel = toolsPanel;
    this.diyPaint = diyPaint;
    this.diyBucket = diyBucket;
    this.diyErase = diyErase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyToolsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyToolsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.diy_tools_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyToolsLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.tools_root;
      FrameLayout toolsRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolsRoot == null) {
        break missingId;
      }

      id = R.id.tools_panel;
      View toolsPanel = ViewBindings.findChildViewById(rootView, id);
      if (toolsPanel == null) {
        break missingId;
      }

      id = R.id.diy_paint;
      ImageView diyPaint = ViewBindings.findChildViewById(rootView, id);
      if (diyPaint == null) {
        break missingId;
      }

      id = R.id.diy_bucket;
      ImageView diyBucket = ViewBindings.findChildViewById(rootView, id);
      if (diyBucket == null) {
        break missingId;
      }

      id = R.id.diy_erase;
      ImageView diyErase = ViewBindings.findChildViewById(rootView, id);
      if (diyErase == null) {
        break missingId;
      }

      return new DiyToolsLayoutBinding((ConstraintLayout) rootView, toolsRoot, toolsPanel, diyPaint, diyBucket, diyErase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
