/*
 * Holds typed references to one filter shape row from adapter_color_filter_shaple_item: a
 * FrameLayout root, a selector background image and a shape image, which ColorFilterShapeAdapter
 * shows, hides and swaps by selection. inflate builds the row unattached and bind looks up both
 * images by ID.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;

public final class AdapterColorFilterShapleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView selectorBackground;

  @NonNull
  public final ImageView shape;

  public AdapterColorFilterShapleItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView selectorBackground, @NonNull ImageView shape) {
    this.rootView = rootView;
    this.selectorBackground = selectorBackground;
    this.shape = shape;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterColorFilterShapleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterColorFilterShapleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.adapter_color_filter_shaple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterColorFilterShapleItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The name in the error is the camel-cased ID, colorFilterSelectorBg, not the field name
      // selectorBackground; likewise colorFilterShape for shape.
      missingId = "colorFilterSelectorBg";
      ImageView selectorBackground = rootView.findViewById(R.id.color_filter_selector_bg);
      if (selectorBackground == null) {
        break missingId;
      }

      missingId = "colorFilterShape";
      ImageView shape = rootView.findViewById(R.id.color_filter_shape);
      if (shape == null) {
        break missingId;
      }

      // A root other than FrameLayout fails this cast with ClassCastException.
      return new AdapterColorFilterShapleItemBinding((FrameLayout) rootView, selectorBackground,
          shape);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
