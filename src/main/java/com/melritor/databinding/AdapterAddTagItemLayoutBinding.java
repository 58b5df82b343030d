/*
 * Binds the adapter_add_tag_item_layout layout, exposing its ConstraintLayout root, the tag text
 * field, the delete icon and a separate plain View used with it. bind requires five ids and throws
 * a NullPointerException naming the first missing one. Two of them, the clTagTip container and the
 * tvTagTipHashtag label, are checked but not kept. inflate builds the tree and always routes the
 * root through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AdapterAddTagItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etTagTipContent;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewDelete;

  /**
   * Stores the views unchecked; bind is what confirms they exist.
   */
  public AdapterAddTagItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etTagTipContent, @NonNull ImageView ivDelete, @NonNull View viewDelete) {
    this.rootView = rootView;
    this.etTagTipContent = etTagTipContent;
    this.ivDelete = ivDelete;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached separately so that bind works on
    // the item root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_add_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddTagItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the message. For example, with both ivDelete and viewDelete absent,
    // id stops at ivDelete and viewDelete is never searched.
    missingId: {
      id = R.id.clTagTip;
      ConstraintLayout clTagTip = ViewBindings.findChildViewById(rootView, id);
      if (clTagTip == null) {
        break missingId;
      }

      id = R.id.etTagTipContent;
      EditText etTagTipContent = ViewBindings.findChildViewById(rootView, id);
      if (etTagTipContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvTagTipHashtag;
      TextView tvTagTipHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTipHashtag == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      View viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterAddTagItemLayoutBinding((ConstraintLayout) rootView, etTagTipContent,
          ivDelete, viewDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
