package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.melritor.ui.view.AutoFitImageView;
import com.melritor.ui.view.SquareCardView;

public final class CoverLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final ImageView itemArtwork;

  @NonNull
  public final SquareCardView itemContainer;

  @NonNull
  public final AutoFitImageView itemLoading;

  public CoverLayoutBinding(@NonNull SquareCardView rootView, @NonNull ImageView itemArtwork,
      @NonNull SquareCardView itemContainer, @NonNull AutoFitImageView itemLoading) {
    this.rootView = rootView;
    this.itemArtwork = itemArtwork;
    this.itemContainer = itemContainer;
    this.itemLoading = itemLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cover_layout, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    int id;
    missingId: {
      id = R.id.item_artwork;
      ImageView itemArtwork = rootView.findViewById(id);
      if (itemArtwork == null) {
        missingId = "itemArtwork";
        break missingId;
      }

      // findViewById tests the view it is called on as well as its descendants. If the root itself
      // carries this ID, itemContainer is the same object as rootView.
      id = R.id.item_container;
      SquareCardView itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        missingId = "itemContainer";
        break missingId;
      }

      id = R.id.item_loading;
      AutoFitImageView itemLoading = rootView.findViewById(id);
      if (itemLoading == null) {
        missingId = "itemLoading";
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a SquareCardView.
      return new CoverLayoutBinding((SquareCardView) rootView, itemArtwork, itemContainer,
          itemLoading);
    }
    // For example, a tree without R.id.item_loading throws with a message ending in itemLoading.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
