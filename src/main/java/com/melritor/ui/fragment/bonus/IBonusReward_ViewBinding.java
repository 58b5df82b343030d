/*
 * Wires the collect and close buttons shared by the reward dialogs. It binds the collect label
 * into mBonusCollect and sends both buttons' debounced clicks to the reward's close; collect also
 * runs onAfterCollect. Subclass bindings chain to it, and unbind detaches both listeners.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import com.gardebex.ad_common.view.CustomTextView;

public class IBonusReward_ViewBinding implements Unbinder {
  public IBonusReward target;

  public View collectView;
  public View closeView;

  @UiThread
  public IBonusReward_ViewBinding(final IBonusReward target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bonus_collect, "field 'mBonusCollect' and method 'collect'");
    target.mBonusCollect = Utils.castView(view, R.id.bonus_collect, "field 'mBonusCollect'", CustomTextView.class);
    collectView = view;
    // close dismisses and runs onCollect before onAfterCollect, so a bomb reward posts its scheme
    // before logging its after-collect event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
        target.onAfterCollect();
      }
    });
    // The close id is required too, so each reward layout must contain both buttons.
    view = Utils.findRequiredView(source, R.id.bonus_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IBonusReward target = this.target;
    // A repeated unbind throws here, which also covers subclass bindings that call this last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBonusCollect = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the
    // buttons.
    collectView.setOnClickListener(null);
    collectView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
