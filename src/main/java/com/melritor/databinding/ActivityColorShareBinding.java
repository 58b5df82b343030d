/*
 * Holds typed references to the activity_color_share layout: its LinearLayout root and two image
 * views, looked up by ID in bind after inflate builds the tree.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;

public final class ActivityColorShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView saveToAlbum;

  @NonNull
  public final ImageView shareToMore;

  public ActivityColorShareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView saveToAlbum, @NonNull ImageView shareToMore) {
    this.rootView = rootView;
    this.saveToAlbum = saveToAlbum;
    this.shareToMore = shareToMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand, so bind always gets this layout's root
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_color_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorShareBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in order and the first absent view's ID name is put in the NullPointerException
    // message.
    missingId: {
      missingId = "ivSaveToAlbum";
      ImageView saveToAlbum = rootView.findViewById(R.id.ivSaveToAlbum);
      if (saveToAlbum == null) {
        break missingId;
      }

      missingId = "ivShareToMore";
      ImageView shareToMore = rootView.findViewById(R.id.ivShareToMore);
      if (shareToMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException;
      // ActivityJigsawColorShareBinding relies on this when binding its included
      // activity_color_share view.
      return new ActivityColorShareBinding((LinearLayout) rootView, saveToAlbum, shareToMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
