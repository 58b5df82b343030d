/*
 * Binds the views of the fragment_my_work_ditail_editor layout to final fields rooted at a
 * LinearLayout. The inflate overloads build the root and call bind. bind checks eleven ids in
 * order and throws with the resource name of the first one missing; otherwise it passes nine of
 * the found views, plus the root, to the constructor.
 */
package com.melritor.databinding;

import com.no.color.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentMyWorkDitailEditorBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts its input to LinearLayout, so this binding only fits a layout
   * whose top element has that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout myMystery;

  @NonNull
  public final LinearLayout myWorkEditorDelete;

  @NonNull
  public final LinearLayout myWorkEditorPaint;

  @NonNull
  public final LinearLayout myWorkEditorReset;

  @NonNull
  public final LinearLayout myWorkEditorShare;

  @NonNull
  public final ImageView myWorkPic;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceTwo;

  /**
   * Parameters come in alphabetical order, which puts spaceThree before spaceTwo; a caller who
   * passes the spaces in numeric order swaps two Space fields with no compile error.
   */
  public FragmentMyWorkDitailEditorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout myMystery, @NonNull LinearLayout myWorkEditorDelete,
      @NonNull LinearLayout myWorkEditorPaint, @NonNull LinearLayout myWorkEditorReset,
      @NonNull LinearLayout myWorkEditorShare, @NonNull ImageView myWorkPic,
      @NonNull Space spaceOne, @NonNull Space spaceThree, @NonNull Space spaceTwo) {
    this.rootView = rootView;
    this.myMystery = myMystery;
    this.myWorkEditorDelete = myWorkEditorDelete;
    this.myWorkEditorPaint = myWorkEditorPaint;
    this.myWorkEditorReset = myWorkEditorReset;
    this.myWorkEditorShare = myWorkEditorShare;
    this.myWorkPic = myWorkPic;
    this.spaceOne = spaceOne;
    this.spaceThree = spaceThree;
    this.spaceTwo = spaceTwo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkDitailEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWorkDitailEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies LayoutParams and root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_my_work_ditail_editor, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWorkDitailEditorBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out of this block to the error path below, with id still naming the
    // view that was not found.
    missingId: {
      // detail_up and myWorkClose must exist for bind to succeed, but no field keeps them.
      id = R.id.detail_up;
      RelativeLayout detailUp = ViewBindings.findChildViewById(rootView, id);
      if (detailUp == null) {
        break missingId;
      }

      id = R.id.myMystery;
      FrameLayout myMystery = ViewBindings.findChildViewById(rootView, id);
      if (myMystery == null) {
        break missingId;
      }

      id = R.id.myWorkClose;
      ImageView myWorkClose = ViewBindings.findChildViewById(rootView, id);
      if (myWorkClose == null) {
        break missingId;
      }

      id = R.id.myWorkEditorDelete;
      LinearLayout myWorkEditorDelete = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorDelete == null) {
        break missingId;
      }

      id = R.id.myWorkEditorPaint;
      LinearLayout myWorkEditorPaint = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorPaint == null) {
        break missingId;
      }

      id = R.id.myWorkEditorReset;
      LinearLayout myWorkEditorReset = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorReset == null) {
        break missingId;
      }

      id = R.id.myWorkEditorShare;
      LinearLayout myWorkEditorShare = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorShare == null) {
        break missingId;
      }

      id = R.id.myWorkPic;
      ImageView myWorkPic = ViewBindings.findChildViewById(rootView, id);
      if (myWorkPic == null) {
        break missingId;
      }

      id = R.id.spaceOne;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.spaceThree;
      Space spaceThree = ViewBindings.findChildViewById(rootView, id);
      if (spaceThree == null) {
        break missingId;
      }

      id = R.id.spaceTwo;
      Space spaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwo == null) {
        break missingId;
      }

      // The arguments follow the constructor order, so the spaces are passed as one, three, two,
      // matching the fields they fill.
      return new FragmentMyWorkDitailEditorBinding((LinearLayout) rootView, myMystery,
          myWorkEditorDelete, myWorkEditorPaint, myWorkEditorReset, myWorkEditorShare, myWorkPic,
          spaceOne, spaceThree, spaceTwo);
    }
    // For example, if only spaceTwo is absent, the ten earlier checks pass, id holds
    // R.id.spaceTwo, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
