/*
 * Binds the jigsaw preview dialog after the base binding wires the close button. It stores the
 * cover-flow pager and four action rows in the dialog's fields and gives each row its own handler.
 * Paint, share and reset receive the clicked view, while delete is called with none. unbind nulls
 * the dialog's fields, detaches the four listeners, then calls the base unbind; calling it twice
 * throws.
 */
package com.melritor.ui.fragment.artwork;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.view.CoverFlowViewPager;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class JigsawPreViewDialog_ViewBinding extends BasePreViewDialog_ViewBinding {
  /**
   * Hides the base target field; each level checks and clears its own copy.
   */
  public JigsawPreViewDialog target;

  public View paintView;

  public View shareView;

  public View resetView;

  public View deleteView;

  @UiThread
  public JigsawPreViewDialog_ViewBinding(final JigsawPreViewDialog target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails at bind time if detail_up is absent from the layout or is not a CoverFlowViewPager.
    target.jigsawArtWorkViewPager = Utils.findRequiredViewAsType(source, R.id.detail_up, "field 'jigsawArtWorkViewPager'", CoverFlowViewPager.class);
    view = Utils.findRequiredView(source, R.id.myWorkEditorPaint, "field 'mPaint' and method 'paint'");
    target.mPaint = Utils.castView(view, R.id.myWorkEditorPaint, "field 'mPaint'", LinearLayout.class);
    paintView = view;
    // Each anonymous listener captures the dialog until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.paint(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorShare, "field 'mShare' and method 'share'");
    target.mShare = Utils.castView(view, R.id.myWorkEditorShare, "field 'mShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorReset, "field 'mReset' and method 'reset'");
    target.mReset = Utils.castView(view, R.id.myWorkEditorReset, "field 'mReset'", LinearLayout.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkEditorDelete, "field 'mDelete' and method 'delete'");
    target.mDelete = Utils.castView(view, R.id.myWorkEditorDelete, "field 'mDelete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // delete takes no argument, so the clicked view is dropped here.
        target.delete();
      }
    });
  }

  @Override
  public void unbind() {
    JigsawPreViewDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jigsawArtWorkViewPager = null;
    target.mPaint = null;
    target.mShare = null;
    target.mReset = null;
    target.mDelete = null;

    paintView.setOnClickListener(null);
    paintView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    // Called last so the close listener is removed after this level's views; the base runs its own
    // double-unbind check.
    super.unbind();
  }
}
