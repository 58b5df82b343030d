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
import com.gardebex.ad_common.view.CustomTextView;

public final class ColorShareVideoSetttingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView display1;

  @NonNull
  public final CustomTextView display1Msg;

  @NonNull
  public final ImageView display2;

  @NonNull
  public final CustomTextView display2Msg;

  @NonNull
  public final ImageView display3;

  @NonNull
  public final CustomTextView display3Msg;

  @NonNull
  public final LinearLayout displayContainer1;

  @NonNull
  public final LinearLayout displayContainer2;

  @NonNull
  public final LinearLayout displayContainer3;

  @NonNull
  public final CustomTextView save;

  @NonNull
  public final ImageView style1;

  @NonNull
  public final ImageView style2;

  @NonNull
  public final CustomTextView styleContent;

  /**
   * The constructor does no lookups or null checks of its own. bind is the path that confirms
   * every view exists before calling it.
   */
  public ColorShareVideoSetttingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView display1, @NonNull CustomTextView display1Msg,
      @NonNull ImageView display2, @NonNull CustomTextView display2Msg, @NonNull ImageView display3,
      @NonNull CustomTextView display3Msg, @NonNull LinearLayout displayContainer1,
      @NonNull LinearLayout displayContainer2, @NonNull LinearLayout displayContainer3,
      @NonNull CustomTextView save, @NonNull ImageView style1, @NonNull ImageView style2,
      @NonNull CustomTextView styleContent) {
    this.rootView = rootView;
    this.display1 = display1;
    this.display1Msg = display1Msg;
    this.display2 = display2;
    this.display2Msg = display2Msg;
    this.display3 = display3;
    this.display3Msg = display3Msg;
    this.displayContainer1 = displayContainer1;
    this.displayContainer2 = displayContainer2;
    this.displayContainer3 = displayContainer3;
    this.save = save;
    this.style1 = style1;
    this.style2 = style2;
    this.styleContent = styleContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorShareVideoSetttingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no parent layout parameters and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorShareVideoSetttingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the optional addView below is the only attachment.
    // Adding a child that already has a parent would throw IllegalStateException.
    View root = inflater.inflate(R.layout.color_share_video_settting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorShareVideoSetttingLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    String missingId;
    int id;
    // Leaving this labeled block with break skips the return, so control falls to the throw with
    // missingId already set.
    missingId: {
      id = R.id.display1;
      ImageView display1 = rootView.findViewById(id);
      if (display1 == null) {
        missingId = "display1";
        break missingId;
      }

      id = R.id.display1Msg;
      CustomTextView display1Msg = rootView.findViewById(id);
      if (display1Msg == null) {
        missingId = "display1Msg";
        break missingId;
      }

      id = R.id.display2;
      ImageView display2 = rootView.findViewById(id);
      if (display2 == null) {
        missingId = "display2";
        break missingId;
      }

      id = R.id.display2Msg;
      CustomTextView display2Msg = rootView.findViewById(id);
      if (display2Msg == null) {
        missingId = "display2Msg";
        break missingId;
      }

      id = R.id.display3;
      ImageView display3 = rootView.findViewById(id);
      if (display3 == null) {
        missingId = "display3";
        break missingId;
      }

      id = R.id.display3Msg;
      CustomTextView display3Msg = rootView.findViewById(id);
      if (display3Msg == null) {
        missingId = "display3Msg";
        break missingId;
      }

      id = R.id.displayContainer1;
      LinearLayout displayContainer1 = rootView.findViewById(id);
      if (displayContainer1 == null) {
        missingId = "displayContainer1";
        break missingId;
      }

      id = R.id.displayContainer2;
      LinearLayout displayContainer2 = rootView.findViewById(id);
      if (displayContainer2 == null) {
        missingId = "displayContainer2";
        break missingId;
      }

      id = R.id.displayContainer3;
      LinearLayout displayContainer3 = rootView.findViewById(id);
      if (displayContainer3 == null) {
        missingId = "displayContainer3";
        break missingId;
      }

      id = R.id.save;
      CustomTextView save = rootView.findViewById(id);
      if (save == null) {
        missingId = "save";
        break missingId;
      }

      // The XML ID uses underscores while the reported name is camelCase. A missing style_1 is
      // reported as style1, and the same holds for style_2 and style_content.
      id = R.id.style_1;
      ImageView style1 = rootView.findViewById(id);
      if (style1 == null) {
        missingId = "style1";
        break missingId;
      }

      id = R.id.style_2;
      ImageView style2 = rootView.findViewById(id);
      if (style2 == null) {
        missingId = "style2";
        break missingId;
      }

      id = R.id.style_content;
      CustomTextView styleContent = rootView.findViewById(id);
      if (styleContent == null) {
        missingId = "styleContent";
        break missingId;
      }

      // findViewById searches the whole subtree, so any view found above may be nested at any
      // depth. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ColorShareVideoSetttingLayoutBinding((LinearLayout) rootView, display1, display1Msg,
          display2, display2Msg, display3, display3Msg, displayContainer1, displayContainer2,
          displayContainer3, save, style1, style2, styleContent);
    }
    // The first missing view decides the message. If display1 and save were both absent, only
    // display1 is named, because its lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
