package com.melritor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
  public final View c;

  @NonNull
  public final View d;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View b;

  @NonNull
  public final View i;

  @NonNull
  public final View l;

  @NonNull
  public final View j;

  @NonNull
  public final View h;

  @NonNull
  public final View g;

  @NonNull
  public final View k;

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
  public final CoverFlowViewPager detailUp;

  public JigsawArtworkPreviewDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View c,
      @NonNull View d,
      @NonNull View e,
      @NonNull View f,
      @NonNull View b,
      @NonNull View i,
      @NonNull View l,
      @NonNull View j,
      @NonNull View h,
      @NonNull View g,
      @NonNull View k,
      @NonNull CoverFlowViewPager coverFlowViewPager,
      @NonNull View myWorkEditorDelete,
      @NonNull View myWorkEditorPaint,
      @NonNull EditText myWorkEditorReset,
      @NonNull View myWorkEditorShare,
      @NonNull CoverFlowViewPager detailUp) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.b = b;
    this.i = i;
    this.l = l;
    this.j = j;
    this.h = h;
    this.g = g;
    this.k = k;
    this.coverFlowViewPager = coverFlowViewPager;
    this.myWorkEditorDelete = myWorkEditorDelete;
    this.myWorkEditorPaint = myWorkEditorPaint;
    this.myWorkEditorReset = myWorkEditorReset;
    this.myWorkEditorShare = myWorkEditorShare;
    this.detailUp = detailUp;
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
      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.i;
      View i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.l;
      View l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.h;
      View h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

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
      CoverFlowViewPager detailUp = ViewBindings.findChildViewById(rootView, id);
      if (detailUp == null) {
        break missingId;
      }

      return new JigsawArtworkPreviewDialogLayoutBinding((ConstraintLayout) rootView, c, d, e, f, b, i, l, j, h, g, k, coverFlowViewPager, myWorkEditorDelete, myWorkEditorPaint, myWorkEditorReset, myWorkEditorShare, detailUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
