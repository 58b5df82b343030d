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
import com.melritor.ui.view.cutView.VnCropImageView;
import com.no.color.R;

/**
 * Binds R.layout.activity_pre: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ActivityPreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View jigsawTab;

  @NonNull
  public final VnCropImageView cropImageView;

  @NonNull
  public final View diyJigsawEntry;

  @NonNull
  public final View originalRatio;

  @NonNull
  public final View jigsawEntry;

  @NonNull
  public final View cropSquare;

  @NonNull
  public final View cropFree;

  @NonNull
  public final View cropOriginal;

  @NonNull
  public final FrameLayout previewView;

  public ActivityPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View jigsawTab,
      @NonNull VnCropImageView cropImageView,
      @NonNull View diyJigsawEntry,
      @NonNull View originalRatio,
      @NonNull View jigsawEntry,
      @NonNull View cropSquare,
      @NonNull View cropFree,
      @NonNull View cropOriginal,
      @NonNull FrameLayout previewView) {
    this.rootView = rootView;
    this.jigsawTab = jigsawTab;
    this.cropImageView = cropImageView;
    this.diyJigsawEntry = diyJigsawEntry;
    this.originalRatio = originalRatio;
    this.jigsawEntry = jigsawEntry;
    this.cropSquare = cropSquare;
    this.cropFree = cropFree;
    this.cropOriginal = cropOriginal;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.jigsaw_tab;
      View jigsawTab = ViewBindings.findChildViewById(rootView, id);
      if (jigsawTab == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      VnCropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.diy_jigsaw_entry;
      View diyJigsawEntry = ViewBindings.findChildViewById(rootView, id);
      if (diyJigsawEntry == null) {
        break missingId;
      }

      id = R.id.original_ratio;
      View originalRatio = ViewBindings.findChildViewById(rootView, id);
      if (originalRatio == null) {
        break missingId;
      }

      id = R.id.jigsaw_entry;
      View jigsawEntry = ViewBindings.findChildViewById(rootView, id);
      if (jigsawEntry == null) {
        break missingId;
      }

      id = R.id.crop_square;
      View cropSquare = ViewBindings.findChildViewById(rootView, id);
      if (cropSquare == null) {
        break missingId;
      }

      id = R.id.crop_free;
      View cropFree = ViewBindings.findChildViewById(rootView, id);
      if (cropFree == null) {
        break missingId;
      }

      id = R.id.crop_original;
      View cropOriginal = ViewBindings.findChildViewById(rootView, id);
      if (cropOriginal == null) {
        break missingId;
      }

      id = R.id.preview_view;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new ActivityPreBinding((ConstraintLayout) rootView, jigsawTab, cropImageView, diyJigsawEntry, originalRatio, jigsawEntry, cropSquare, cropFree, cropOriginal, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
