/*
 * Gives typed access to the bonus_adapter_item_get_new layout, whose root is a SquareCardView,
 * keeping that root, the cl_more_btn view, the more_logo image and the more_title text. bind
 * checks six descendants in a fixed order and stops at the first one missing. Three of them,
 * ivArrow, ivDailyPicCardBg and the two get-more texts, are checked but not kept. Both inflate
 * overloads go through bind.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritor.ui.kt_view.CustomBorderImageView;
import com.melritor.ui.view.SquareCardView;
import com.gardebex.ad_common.view.CustomTextView;

public final class BonusAdapterItemGetNewBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  /**
   * Typed as a plain View, so any view class under cl_more_btn satisfies bind.
   */
  @NonNull
  public final View clMoreBtn;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final CustomTextView moreTitle;

  public BonusAdapterItemGetNewBinding(@NonNull SquareCardView rootView, @NonNull View clMoreBtn,
      @NonNull ImageView moreLogo, @NonNull CustomTextView moreTitle) {
    this.rootView = rootView;
    this.clMoreBtn = clMoreBtn;
    this.moreLogo = moreLogo;
    this.moreTitle = moreTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusAdapterItemGetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusAdapterItemGetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, which is what bind expects; addView
    // below does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.bonus_adapter_item_get_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusAdapterItemGetNewBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing id is reported below.
    int id;
    // Each null lookup leaves the block with id set to that view's id. If everything up to
    // tvGetMore is present but tvGetMoreGone is not, the message names tvGetMoreGone.
    missingId: {
      id = R.id.cl_more_btn;
      View clMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMoreBtn == null) {
        break missingId;
      }

      // Cast after the first lookup only, so a missing cl_more_btn is reported by id before the
      // root's class is checked.
      SquareCardView root = (SquareCardView) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDailyPicCardBg;
      CustomBorderImageView ivDailyPicCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyPicCardBg == null) {
        break missingId;
      }

      id = R.id.more_logo;
      ImageView moreLogo = ViewBindings.findChildViewById(rootView, id);
      if (moreLogo == null) {
        break missingId;
      }

      id = R.id.more_title;
      CustomTextView moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }

      id = R.id.tvGetMore;
      TextView tvGetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMore == null) {
        break missingId;
      }

      id = R.id.tvGetMoreGone;
      TextView tvGetMoreGone = ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoreGone == null) {
        break missingId;
      }

      // Only three of the seven views found are passed on; the rest served as presence checks.
      return new BonusAdapterItemGetNewBinding(root, clMoreBtn, moreLogo,
          moreTitle);
    }
    // Only a break reaches here; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
