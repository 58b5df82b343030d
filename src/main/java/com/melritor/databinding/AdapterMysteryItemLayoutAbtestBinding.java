/*
 * Wraps the adapter_mystery_item_layout_abtest layout, whose SquareCardView root is the only view
 * it stores. Binding succeeds only if a collect_love descendant exists.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.view.SquareCardView;

public final class AdapterMysteryItemLayoutAbtestBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  public AdapterMysteryItemLayoutAbtestBinding(@NonNull SquareCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMysteryItemLayoutAbtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMysteryItemLayoutAbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root itself whether or not the
    // caller asked to add it to parent.
    View root = inflater.inflate(R.layout.adapter_mystery_item_layout_abtest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMysteryItemLayoutAbtestBinding bind(@NonNull View rootView) {
    // This is the single required lookup. Its result is only tested for null and is then dropped.
    int id = R.id.collect_love;
    ImageView collectLove = ViewBindings.findChildViewById(rootView, id);
    if (collectLove == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Runs only after collect_love is found; a root that is not a SquareCardView throws
    // ClassCastException here.
    SquareCardView root = (SquareCardView) rootView;
    return new AdapterMysteryItemLayoutAbtestBinding(root);
  }
}
