/*
 * Binds the extra-reward views of a BonusExtraReward after the parent binding has bound the shared
 * ones. The extra-tool container is required and forwards debounced clicks to extraTool, while the
 * plus label and the title may be absent from the layout. unbind clears these references and the
 * click listener before it delegates to the parent, and it throws if called twice.
 */
package com.melritor.ui.fragment.bonus;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class BonusExtraReward_ViewBinding extends IBonusReward_ViewBinding {
  public BonusExtraReward target;

  public View extraToolView;

  @UiThread
  public BonusExtraReward_ViewBinding(final BonusExtraReward target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if bonus_extra_tool is missing, so every layout used with this class
    // must contain it.
    view = Utils.findRequiredView(source, R.id.bonus_extra_tool, "method 'extraTool'");
    target.mExtraTool = Utils.castView(view, R.id.bonus_extra_tool, "field 'mExtraTool'", RelativeLayout.class);
    extraToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.extraTool();
      }
    });
    // Plain findViewById returns null when the id is absent, which leaves the @Nullable field null
    // instead of failing.
    target.mCollectPlus = Utils.castView(source.findViewById(R.id.collect_plus), R.id.collect_plus, "field 'mCollectPlus'", TextView.class);
    target.mTitle = Utils.castView(source.findViewById(R.id.bonus_title), R.id.bonus_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusExtraReward target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExtraTool = null;
    target.mCollectPlus = null;
    target.mTitle = null;

    // The listener is removed through the stored view because mExtraTool has already been cleared.
    extraToolView.setOnClickListener(null);
    extraToolView = null;

    super.unbind();
  }
}
