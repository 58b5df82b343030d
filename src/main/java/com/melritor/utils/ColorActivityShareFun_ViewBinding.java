/*
 * Wires the share screen onto ColorActivityShareFun. The hashtag text view and four thumbnail
 * images are assigned to target fields. The hashtag view and five buttons get debounced click
 * listeners that forward to the matching target method. Every clickable view is also kept in a
 * field here so unbind can remove its listener. unbind may run once: it clears the target
 * reference, nulls the target's view fields and then detaches and drops every listener.
 */
package com.melritor.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ColorActivityShareFun_ViewBinding implements Unbinder {
  public ColorActivityShareFun target;

  /**
   * Each of these views holds a listener that captures target, and unbind clears them.
   */
  public View hashTagView;

  public View backView;

  public View saveView;

  public View instagramView;

  public View facebookView;

  public View moreView;

  @UiThread
  public ColorActivityShareFun_ViewBinding(final ColorActivityShareFun target, View source) {
    this.target = target;

    View view;
    // One lookup serves both as the mTvHashTag field and as the click target for copyShareText.
    view = Utils.findRequiredView(source, R.id.tvHashTag, "field 'mTvHashTag' and method 'copyShareText'");
    target.mTvHashTag = Utils.castView(view, R.id.tvHashTag, "field 'mTvHashTag'", TextView.class);
    hashTagView = view;
    // Debouncing ignores a repeat click arriving in quick succession, so the copy cannot run twice
    // from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyShareText();
      }
    });
    // The thumbnails are required, so any missing id throws while binding rather than leaving a
    // null field.
    target.mThumbImage1 = Utils.findRequiredViewAsType(source, R.id.jigsaw_thumb_1, "field 'mThumbImage1'", ImageView.class);
    target.mThumbImage2 = Utils.findRequiredViewAsType(source, R.id.jigsaw_thumb_2, "field 'mThumbImage2'", ImageView.class);
    target.mThumbImage3 = Utils.findRequiredViewAsType(source, R.id.jigsaw_thumb_3, "field 'mThumbImage3'", ImageView.class);
    target.mThumbImage4 = Utils.findRequiredViewAsType(source, R.id.jigsaw_thumb_4, "field 'mThumbImage4'", ImageView.class);
    // The back, save and share buttons are bound only for clicks, and their views are stored here
    // rather than on target.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSaveToAlbum, "method 'saveToAlbum'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveToAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareToInstagram, "method 'shareToInstagram'");
    instagramView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToInstagram();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareToFacebook, "method 'shareToFacebook'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShareToMore, "method 'shareToMore'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToMore();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this so the fields and listeners below still get
   * cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    ColorActivityShareFun target = this.target;
    // A second unbind throws because the target reference was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHashTag = null;
    target.mThumbImage1 = null;
    target.mThumbImage2 = null;
    target.mThumbImage3 = null;
    target.mThumbImage4 = null;

    // Removing each listener breaks the path from the views back to target before the references
    // are dropped.
    hashTagView.setOnClickListener(null);
    hashTagView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    instagramView.setOnClickListener(null);
    instagramView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
