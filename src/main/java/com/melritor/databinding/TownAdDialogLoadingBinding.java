/*
 * Binds a loading dialog layout rooted at a LinearLayout. inflate builds the view tree, and bind
 * requires six children of four types, including a LoadView, before wrapping the root. The binding
 * stores only the root, so callers must find those children again through getRoot.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.no.color.R;
import com.melritor.ui.view.LoadView;
import com.gardebex.ad_common.view.CustomTextView;

public final class TownAdDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TownAdDialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TownAdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TownAdDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added only when asked, so a null parent is
    // acceptable only with attachToParent false.
    View root = inflater.inflate(R.layout.town_ad_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TownAdDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order center_count, item_loading, jigsaw_close, jigsaw_loading,
    // jigsaw_sure, msg. The first null breaks out with id left on that view.
    missingId: {
      id = R.id.center_count;
      CustomTextView centerCount = ViewBindings.findChildViewById(rootView, id);
      if (centerCount == null) {
        break missingId;
      }

      id = R.id.item_loading;
      // findChildViewById is generic over the result type, so a view with this ID that is not a
      // LoadView throws ClassCastException at this assignment rather than being reported as
      // missing.
      LoadView itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.jigsaw_close;
      ImageView jigsawClose = ViewBindings.findChildViewById(rootView, id);
      if (jigsawClose == null) {
        break missingId;
      }

      id = R.id.jigsaw_loading;
      RelativeLayout jigsawLoading = ViewBindings.findChildViewById(rootView, id);
      if (jigsawLoading == null) {
        break missingId;
      }

      id = R.id.jigsaw_sure;
      CustomTextView jigsawSure = ViewBindings.findChildViewById(rootView, id);
      if (jigsawSure == null) {
        break missingId;
      }

      id = R.id.msg;
      CustomTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a LinearLayout.
      return new TownAdDialogLoadingBinding((LinearLayout) rootView);
    }
    // Reached only through a break, with id naming the first absent child, which becomes readable
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
