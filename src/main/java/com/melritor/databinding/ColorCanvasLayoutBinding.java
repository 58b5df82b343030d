package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.melritor.ui.view.NewColorHintView;
import com.melritor.ui.view.NewColorToolEffectView;
import com.melritor.ui.view.NewSmallPrintView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.NewColorAboveView;
import com.melritor.ui.view.NewColorDetailView;
import com.melritor.ui.view.NewColorMysteryView;
import com.melritor.ui.view.NewColorPrintView;
import com.melritor.ui.view.NewColorTouchView;
import com.melritor.ui.view.NewColorUnderView;
import com.melritor.ui.view.NewSmallUnderView;
import com.no.color.R;

/**
 * Binds R.layout.color_canvas_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class ColorCanvasLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewColorTouchView touchView;

  @NonNull
  public final NewColorMysteryView mysteryView;

  @NonNull
  public final NewColorUnderView baseView;

  @NonNull
  public final NewColorDetailView numberView;

  @NonNull
  public final NewColorAboveView bgView;

  @NonNull
  public final NewColorAboveView colorView;

  @NonNull
  public final NewColorPrintView gridView;

  @NonNull
  public final NewSmallUnderView preWindowView;

  @NonNull
  public final NewColorHintView hintView;

  @NonNull
  public final NewSmallPrintView magnifierView;

  @NonNull
  public final NewColorToolEffectView toolEffectView;

  public ColorCanvasLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewColorTouchView touchView,
      @NonNull NewColorMysteryView mysteryView,
      @NonNull NewColorUnderView baseView,
      @NonNull NewColorDetailView numberView,
      @NonNull NewColorAboveView bgView,
      @NonNull NewColorAboveView colorView,
      @NonNull NewColorPrintView gridView,
      @NonNull NewSmallUnderView preWindowView,
      @NonNull NewColorHintView hintView,
      @NonNull NewSmallPrintView magnifierView,
      @NonNull NewColorToolEffectView toolEffectView) {
    this.rootView = rootView;
    this.touchView = touchView;
    this.mysteryView = mysteryView;
    this.baseView = baseView;
    this.numberView = numberView;
    this.bgView = bgView;
    this.colorView = colorView;
    this.gridView = gridView;
    this.preWindowView = preWindowView;
    this.hintView = hintView;
    this.magnifierView = magnifierView;
    this.toolEffectView = toolEffectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorCanvasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorCanvasLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_canvas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorCanvasLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.touchView;
      NewColorTouchView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.mystery_view;
      NewColorMysteryView mysteryView = ViewBindings.findChildViewById(rootView, id);
      if (mysteryView == null) {
        break missingId;
      }

      id = R.id.base_view;
      NewColorUnderView baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.number_view;
      NewColorDetailView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.bg_view;
      NewColorAboveView bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.color_view;
      NewColorAboveView colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.grid_view;
      NewColorPrintView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.pre_window_view;
      NewSmallUnderView preWindowView = ViewBindings.findChildViewById(rootView, id);
      if (preWindowView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      NewColorHintView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.magnifier_view;
      NewSmallPrintView magnifierView = ViewBindings.findChildViewById(rootView, id);
      if (magnifierView == null) {
        break missingId;
      }

      id = R.id.tool_effect_view;
      NewColorToolEffectView toolEffectView = ViewBindings.findChildViewById(rootView, id);
      if (toolEffectView == null) {
        break missingId;
      }

      return new ColorCanvasLayoutBinding((ConstraintLayout) rootView, touchView, mysteryView, baseView, numberView, bgView, colorView, gridView, preWindowView, hintView, magnifierView, toolEffectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
