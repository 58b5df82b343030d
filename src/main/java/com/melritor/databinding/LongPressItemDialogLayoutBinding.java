/*
 * Inflates or wraps the long-press item dialog view tree and exposes its FrameLayout root twice,
 * plus an artwork container. bind checks, in a fixed order, that the container, three image views
 * and a title text view exist. The first one absent ends the search with a NullPointerException
 * naming its ID. Both inflate overloads hand their root to bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import com.gardebex.ad_common.view.CustomTextView;

public final class LongPressItemDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind fills this from R.id.long_press_artwork_container.
   */
  @NonNull
  public final FrameLayout artworkContainer;

  /**
   * bind passes the same cast root for both this field and rootView, so the two always point to
   * one object.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public LongPressItemDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout artworkContainer, @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.artworkContainer = artworkContainer;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPressItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPressItemDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root. The parent, if any, is
    // used only for LayoutParams and for the addView that follows.
    View root = inflater.inflate(R.layout.long_press_item_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPressItemDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, which the error path reads after a break.
    int id;
    missingId: {
      id = R.id.long_press_artwork_container;
      FrameLayout artworkContainer = ViewBindings.findChildViewById(rootView, id);
      if (artworkContainer == null) {
        break missingId;
      }

      id = R.id.long_press_collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      // The cast sits between the collect and dislike lookups. A non-FrameLayout root throws
      // ClassCastException here, after the first two checks have passed.
      FrameLayout rootAlias = (FrameLayout) rootView;

      // The dislike, score and title views, like collect, are checked only for presence.
      id = R.id.long_press_dislike;
      ImageView dislike = ViewBindings.findChildViewById(rootView, id);
      if (dislike == null) {
        break missingId;
      }

      id = R.id.long_press_score;
      ImageView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.long_press_title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootAlias is given for both the root and alias parameters, which is why the two fields are
      // identical.
      return new LongPressItemDialogLayoutBinding(rootAlias, artworkContainer,
          rootAlias);
    }
    // If, for example, long_press_score is missing, id is R.id.long_press_score at the break, and
    // its resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
