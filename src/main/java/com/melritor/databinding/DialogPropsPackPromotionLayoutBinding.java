/*
 * Binds the dialog_props_pack_promotion_layout layout to final fields: a ConstraintLayout root
 * holding an ImageView, a FrameLayout, four CustomTextView views and a LinearLayout. The inflate
 * overloads turn the layout into views and pass the root to bind. bind looks up the seven children
 * by ID and builds the instance, throwing NullPointerException with the field name of the first
 * child it cannot find.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogPropsPackPromotionLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final CustomTextView promotionPropsText1;

  @NonNull
  public final CustomTextView promotionPropsText2;

  @NonNull
  public final CustomTextView promotionPropsTitle1;

  @NonNull
  public final CustomTextView promotionPropsTitle2;

  /**
   * Typed as LinearLayout; its own children are not bound here and must be reached through it.
   */
  @NonNull
  public final LinearLayout promotionsButton;

  /**
   * The four CustomTextView arguments come in the order text1, text2, title1, title2, not titles
   * first. bind passes them in this same order, and since they share a type, a mix-up would
   * compile without error.
   */
  public DialogPropsPackPromotionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout container1,
      @NonNull CustomTextView promotionPropsText1, @NonNull CustomTextView promotionPropsText2,
      @NonNull CustomTextView promotionPropsTitle1, @NonNull CustomTextView promotionPropsTitle2,
      @NonNull LinearLayout promotionsButton) {
    this.rootView = rootView;
    this.close = close;
    this.container1 = container1;
    this.promotionPropsText1 = promotionPropsText1;
    this.promotionPropsText2 = promotionPropsText2;
    this.promotionPropsTitle1 = promotionPropsTitle1;
    this.promotionPropsTitle2 = promotionPropsTitle2;
    this.promotionsButton = promotionsButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Same object as the rootView field.
    return rootView;
  }

  @NonNull
  public static DialogPropsPackPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropsPackPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root comes back unattached unless the next step
    // adds it.
    View root = inflater.inflate(R.layout.dialog_props_pack_promotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropsPackPromotionLayoutBinding bind(@NonNull View rootView) {
    // Each name is assigned before its lookup, so the break carries it to the throw; e.g. if
    // container1 is found but promotion_props_text_1 is not, the message ends in
    // promotionPropsText1.
    String missingId;
    missingId: {
      missingId = "close";
      ImageView close = (ImageView) rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      missingId = "container1";
      FrameLayout container1 = (FrameLayout) rootView.findViewById(R.id.container1);
      if (container1 == null) {
        break missingId;
      }

      missingId = "promotionPropsText1";
      CustomTextView promotionPropsText1 = (CustomTextView) rootView.findViewById(R.id.promotion_props_text_1);
      if (promotionPropsText1 == null) {
        break missingId;
      }

      missingId = "promotionPropsText2";
      CustomTextView promotionPropsText2 = (CustomTextView) rootView.findViewById(R.id.promotion_props_text_2);
      if (promotionPropsText2 == null) {
        break missingId;
      }

      missingId = "promotionPropsTitle1";
      CustomTextView promotionPropsTitle1 = (CustomTextView) rootView.findViewById(R.id.promotion_props_title_1);
      if (promotionPropsTitle1 == null) {
        break missingId;
      }

      missingId = "promotionPropsTitle2";
      CustomTextView promotionPropsTitle2 = (CustomTextView) rootView.findViewById(R.id.promotion_props_title_2);
      if (promotionPropsTitle2 == null) {
        break missingId;
      }

      missingId = "promotionsButton";
      LinearLayout promotionsButton = (LinearLayout) rootView.findViewById(R.id.promotions_button);
      if (promotionsButton == null) {
        break missingId;
      }

      // Reached only with all seven views found; the cast of rootView throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogPropsPackPromotionLayoutBinding((ConstraintLayout) rootView, close,
          container1, promotionPropsText1, promotionPropsText2, promotionPropsTitle1,
          promotionPropsTitle2, promotionsButton);
    }
    // Reachable only through a break, so missingId here always holds the name set just before the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
