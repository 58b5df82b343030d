/*
 * Binds the bonus RecyclerView into MoreFragment and routes taps on the setting view to
 * onSettingClick. That handler takes no argument, so the tapped view is dropped. The setting view
 * is kept so unbind can remove its listener after nulling the fragment field, and a second unbind
 * throws.
 */
package com.melritor.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class MoreFragment_ViewBinding implements Unbinder {
  public MoreFragment target;

  public View settingView;

  @UiThread
  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    // Uses the same bounsview id as BonusFragment's list; the lookup searches only within this
    // fragment's source view.
    target.mbounsRecycleView = Utils.findRequiredViewAsType(source, R.id.bounsview, "field 'mbounsRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.setting, "method 'onSettingClick'");
      this.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbounsRecycleView = null;

    settingView.setOnClickListener(null);
    settingView = null;
  }
}
