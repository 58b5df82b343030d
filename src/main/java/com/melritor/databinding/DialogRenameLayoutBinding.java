/*
 * Gives typed access to the views of the dialog_rename_layout layout: a Guideline, an EditText, an
 * ImageView and two CustomTextViews under a ConstraintLayout root. The inflate overloads create
 * the tree and then delegate to bind. bind resolves every ID before it calls the constructor, so a
 * binding object exists only when all five views were found. getRoot returns the root, which is
 * what gets shown or attached.
 */
package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;

public final class DialogRenameLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline line1;

  @NonNull
  public final EditText myArtworkUserNameEdit;

  @NonNull
  public final ImageView myArtworkUserNameEditClear;

  @NonNull
  public final CustomTextView myArtworkUserNameEditNo;

  @NonNull
  public final CustomTextView myArtworkUserNameEditYes;

  /**
   * Stores the views exactly as bind found them. The constructor does no checking of its own, so a
   * caller building a binding directly must supply views from one consistent tree.
   */
  public DialogRenameLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline line1,
      @NonNull EditText myArtworkUserNameEdit, @NonNull ImageView myArtworkUserNameEditClear,
      @NonNull CustomTextView myArtworkUserNameEditNo,
      @NonNull CustomTextView myArtworkUserNameEditYes) {
    this.rootView = rootView;
    this.line1 = line1;
    this.myArtworkUserNameEdit = myArtworkUserNameEdit;
    this.myArtworkUserNameEditClear = myArtworkUserNameEditClear;
    this.myArtworkUserNameEditNo = myArtworkUserNameEditNo;
    this.myArtworkUserNameEditYes = myArtworkUserNameEditYes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for the attach argument so inflate returns the layout's root and not the parent.
    // When a parent is given, it is still used for layout parameters.
    View root = inflater.inflate(R.layout.dialog_rename_layout, parent, false);
    if (attachToParent) {
      // Attaches only after inflating. A true flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block acts as an early exit. Each failed lookup sets missingId and breaks out,
    // skipping the constructor call.
    missingId: {
      // A Guideline is looked up like any other view. If it is absent from the tree, bind fails
      // just as it would for a visible widget.
      Guideline line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        missingId = "line1";
        break missingId;
      }

      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this ID but another class causes a ClassCastException rather than a
      // null.
      EditText myArtworkUserNameEdit = rootView.findViewById(R.id.my_artwork_user_name_edit);
      if (myArtworkUserNameEdit == null) {
        missingId = "myArtworkUserNameEdit";
        break missingId;
      }

      ImageView myArtworkUserNameEditClear =
          rootView.findViewById(R.id.my_artwork_user_name_edit_clear);
      if (myArtworkUserNameEditClear == null) {
        missingId = "myArtworkUserNameEditClear";
        break missingId;
      }

      CustomTextView myArtworkUserNameEditNo =
          rootView.findViewById(R.id.my_artwork_user_name_edit_no);
      if (myArtworkUserNameEditNo == null) {
        missingId = "myArtworkUserNameEditNo";
        break missingId;
      }

      CustomTextView myArtworkUserNameEditYes =
          rootView.findViewById(R.id.my_artwork_user_name_edit_yes);
      if (myArtworkUserNameEditYes == null) {
        missingId = "myArtworkUserNameEditYes";
        break missingId;
      }

      // This point is reached only when all five lookups returned non-null views. The root must
      // itself be a ConstraintLayout, or the cast throws.
      return new DialogRenameLayoutBinding((ConstraintLayout) rootView, line1,
          myArtworkUserNameEdit, myArtworkUserNameEditClear, myArtworkUserNameEditNo,
          myArtworkUserNameEditYes);
    }
    // The message names the first missing field in lookup order. For example, if both clear and
    // yes views are absent, only "myArtworkUserNameEditClear" is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
