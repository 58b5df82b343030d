/*
 * Binds the artwork preview dialog's views once the base binding has wired the close button. It
 * looks up the picture and four action rows in the source view and stores them in the dialog's
 * fields. Clicks on all four rows go to the single handler onViewClicked, which receives the
 * clicked view. The view fields keep each row so unbind can detach its listener. unbind clears
 * this level first and calls the base unbind last, and a second call throws.
 */
package com.melritor.ui.fragment.artwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ArtworkPreViewDialog_ViewBinding extends BasePreViewDialog_ViewBinding {
  /**
   * Hides the base class's target field, so each level checks and clears its own copy; null means
   * this level is already unbound.
   */
  public ArtworkPreViewDialog target;

  public View paintView;

  public View shareView;

  public View resetView;

  public View deleteView;

  @UiThread
  public ArtworkPreViewDialog_ViewBinding(final ArtworkPreViewDialog target, View source) {
    // The base constructor runs first and binds the close button; each required lookup throws if
    // the id is missing from the layout, and the quoted text goes into that error message.
    super(target, source);

    this.target = target;

    View view;
    target.mMyWorkPic = Utils.findRequiredViewAsType(source, R.id.myWorkPic, "field 'mMyWorkPic'", ImageView.class);
    // Found once as a plain view and then cast, so the same object becomes the typed field and
    // also carries the listener.
    view = Utils.findRequiredView(source, R.id.myWorkEditorPaint, "field 'mEditorPaint' and method 'onViewClicked'");
    target.mEditorPaint = Utils.castView(view, R.id.myWorkEditorPaint, "field 'mEditorPaint'", LinearLayout.class);
    paintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorShare, "field 'mEditorShare' and method 'onViewClicked'");
    target.mEditorShare = Utils.castView(view, R.id.myWorkEditorShare, "field 'mEditorShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorReset, "field 'mEditorReset' and method 'onViewClicked'");
    target.mEditorReset = Utils.castView(view, R.id.myWorkEditorReset, "field 'mEditorReset'", LinearLayout.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorDelete, "field 'mEditorDelete' and method 'onViewClicked'");
    target.mEditorDelete = Utils.castView(view, R.id.myWorkEditorDelete, "field 'mEditorDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ArtworkPreViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyWorkPic = null;
    target.mEditorPaint = null;
    target.mEditorShare = null;
    target.mEditorReset = null;
    target.mEditorDelete = null;

    // Removing the listener drops the anonymous class, which holds a reference to the dialog.
    paintView.setOnClickListener(null);
    paintView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    super.unbind();
  }
}
