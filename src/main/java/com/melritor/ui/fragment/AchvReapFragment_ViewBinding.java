/*
 * Binds the dialog's views to the fragment's public fields and hooks the collect button's click to
 * dismissed. The constructor looks up each required view in the inflated layout and assigns it.
 * unbind nulls those fields and detaches the click listener, and it may run only once per binding.
 */
package com.melritor.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import com.melritor.ui.view.RotateImageView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AchvReapFragment_ViewBinding implements Unbinder {
  public AchvReapFragment target;

  /**
   * Kept so unbind can remove the click listener even after the fragment's field has been nulled.
   */
  public View collectView;

  @UiThread
  public AchvReapFragment_ViewBinding(final AchvReapFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or the view has the wrong type, so a layout change
    // fails fast here.
    target.mLayoutBucket = Utils.findRequiredViewAsType(source, R.id.layout_bucket, "field 'mLayoutBucket'", ViewGroup.class);
    target.mIvRotateBucket = Utils.findRequiredViewAsType(source, R.id.iv_rotate_bucket, "field 'mIvRotateBucket'", RotateImageView.class);
    target.mTvBucketCount = Utils.findRequiredViewAsType(source, R.id.tv_bucket_count, "field 'mTvBucketCount'", TextView.class);
    target.mLayoutBomb = Utils.findRequiredViewAsType(source, R.id.layout_bomb, "field 'mLayoutBomb'", ViewGroup.class);
    target.mIvRotateBomb = Utils.findRequiredViewAsType(source, R.id.iv_rotate_bomb, "field 'mIvRotateBomb'", RotateImageView.class);
    target.mTvBombCount = Utils.findRequiredViewAsType(source, R.id.tv_bomb_count, "field 'mTvBombCount'", TextView.class);
    // Found once and then cast, so the same view instance receives both the field and the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.tv_collect, "field 'mTvCollect' and method 'dismissed'");
    target.mTvCollect = Utils.castView(view, R.id.tv_collect, "field 'mTvCollect'", TextView.class);
    collectView = view;
    // The debouncing listener collapses rapid repeat clicks, so dismissed does not run twice from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.dismissed();
      }
    });
    target.mIvBomb = Utils.findRequiredViewAsType(source, R.id.ivBomb, "field 'mIvBomb'", ImageView.class);
    target.mCollectPlus = Utils.findRequiredViewAsType(source, R.id.collect_plus, "field 'mCollectPlus'", TextView.class);
    target.mAchvExtra = Utils.findRequiredViewAsType(source, R.id.achv_extra, "field 'mAchvExtra'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchvReapFragment target = this.target;
    // Guards against a second unbind; target is nulled first, so any repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBucket = null;
    target.mIvRotateBucket = null;
    target.mTvBucketCount = null;
    target.mLayoutBomb = null;
    target.mIvRotateBomb = null;
    target.mTvBombCount = null;
    target.mTvCollect = null;
    target.mIvBomb = null;
    target.mCollectPlus = null;
    target.mAchvExtra = null;

    // Detaching the listener drops the view's reference to the fragment held through the click
    // callback.
    collectView.setOnClickListener(null);
    collectView = null;
  }
}
