/*
 * Builds on the parent binding for the extra-tool fields of BonusExtraReward. The tool view is
 * required and gets a debounced click that calls extraTool. The collect-plus and title views are
 * looked up with findViewById, so layouts lacking them leave those fields null, which matches
 * their @Nullable marking. unbind nulls the fields and detaches the click listener before handing
 * off to the parent.
 */
package com.melritor.ui.fragment.bonus.extra;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.no.color.R;
import com.melritor.ui.fragment.bonus.IBonusReward_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BonusExtraReward_ViewBinding extends IBonusReward_ViewBinding {
  public BonusExtraReward extraRewardTarget;

  public View extraToolView;

  @UiThread
  public BonusExtraReward_ViewBinding(BonusExtraReward target, View source) {
    super(target, source);
    this.extraRewardTarget = target;

    View view;
    // Required lookup, so binding throws if the layout has no bonus_extra_tool.
    view = Utils.findRequiredView(source, R.id.bonus_extra_tool, "method 'extraTool'");
    target.mExtraTool = Utils.castView(view, R.id.bonus_extra_tool, "field 'mExtraTool'", RelativeLayout.class);
    // Kept so unbind can remove the listener, which captures the target.
    extraToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extraTool();
      }
    });
    // findViewById returns null when the id is absent, and the cast then passes null through
    // instead of throwing.
    target.mCollectPlus = Utils.castView(source.findViewById(R.id.collect_plus), R.id.collect_plus,
        "field 'mCollectPlus'", TextView.class);
    target.mTitle = Utils.castView(source.findViewById(R.id.bonus_title), R.id.bonus_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BonusExtraReward target = this.extraRewardTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    extraRewardTarget = null;

    target.mExtraTool = null;
    target.mCollectPlus = null;
    target.mTitle = null;

    // Detaching the listener drops the view's reference to the anonymous listener holding target.
    extraToolView.setOnClickListener(null);
    extraToolView = null;

    super.unbind();
  }
}
