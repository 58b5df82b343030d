package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritor.ui.view.CoverFlowViewPager;
import com.no.color.R;

/**
 * Binds R.layout.jigsaw_artwork_preview_dialog_layout: the views its callers use, rooted at a ConstraintLayout.
 */
public final class JigsawArtworkPreviewDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoverFlowViewPager coverFlowViewPager;

  @NonNull
  public final View myWorkEditorDelete;

  @NonNull
  public final View myWorkEditorPaint;

  @NonNull
  public final EditText myWorkEditorReset;

  @NonNull
  public final View myWorkEditorShare;

  @NonNull
  public final RelativeLayout detailUp;

  @NonNull
  public final Space spaceFive;

  @NonNull
  public final Space spaceFour;

  @NonNull
  public final Space spaceOne;

  @NonNull
  public final Space spaceSix;

  @NonNull
  public final Space spaceThree;

  @NonNull
  public final Space spaceTwo;

  public JigsawArtworkPreviewDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoverFlowViewPager coverFlowViewPager,
      @NonNull View myWorkEditorDelete,
      @NonNull View myWorkEditorPaint,
      @NonNull EditText myWorkEditorReset,
      @NonNull View myWorkEditorShare,
      @NonNull RelativeLayout detailUp,
      @NonNull Space spaceFive, @NonNull Space spaceFour, @NonNull Space spaceOne,
      @NonNull Space spaceSix, @NonNull Space spaceThree, @NonNull Space spaceTwo) {
    this.rootView = rootView;
    this.coverFlowViewPager = coverFlowViewPager;
    this.myWorkEditorDelete = myWorkEditorDelete;
    this.myWorkEditorPaint = myWorkEditorPaint;
    this.myWorkEditorReset = myWorkEditorReset;
    this.myWorkEditorShare = myWorkEditorShare;
    this.detailUp = detailUp;
    this.spaceFive = spaceFive;
    this.spaceFour = spaceFour;
    this.spaceOne = spaceOne;
    this.spaceSix = spaceSix;
    this.spaceThree = spaceThree;
    this.spaceTwo = spaceTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JigsawArtworkPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JigsawArtworkPreviewDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.jigsaw_artwork_preview_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JigsawArtworkPreviewDialogLayoutBinding bind(@NonNull View rootView) {
    // The first view not found ends the lookups; its id name goes into the message.
    int id;
    missingId: {
      id = R.id.cover_flow_view_pager;
      CoverFlowViewPager coverFlowViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coverFlowViewPager == null) {
        break missingId;
      }

      id = R.id.myWorkEditorDelete;
      View myWorkEditorDelete = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorDelete == null) {
        break missingId;
      }

      id = R.id.myWorkEditorPaint;
      View myWorkEditorPaint = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorPaint == null) {
        break missingId;
      }

      id = R.id.myWorkEditorReset;
      EditText myWorkEditorReset = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorReset == null) {
        break missingId;
      }

      id = R.id.myWorkEditorShare;
      View myWorkEditorShare = ViewBindings.findChildViewById(rootView, id);
      if (myWorkEditorShare == null) {
        break missingId;
      }

      id = R.id.detail_up;
      RelativeLayout detailUp = ViewBindings.findChildViewById(rootView, id);
      if (detailUp == null) {
        break missingId;
      }

      id = R.id.spaceFive;
      Space spaceFive = ViewBindings.findChildViewById(rootView, id);
      if (spaceFive == null) {
        break missingId;
      }

      id = R.id.spaceFour;
      Space spaceFour = ViewBindings.findChildViewById(rootView, id);
      if (spaceFour == null) {
        break missingId;
      }

      id = R.id.spaceOne;
      Space spaceOne = ViewBindings.findChildViewById(rootView, id);
      if (spaceOne == null) {
        break missingId;
      }

      id = R.id.spaceSix;
      Space spaceSix = ViewBindings.findChildViewById(rootView, id);
      if (spaceSix == null) {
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

      return new JigsawArtworkPreviewDialogLayoutBinding((ConstraintLayout) rootView, coverFlowViewPager, myWorkEditorDelete, myWorkEditorPaint, myWorkEditorReset, myWorkEditorShare, detailUp,
          spaceFive, spaceFour, spaceOne, spaceSix, spaceThree, spaceTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
