/*
 * Dispatches a view click to one of three behaviours chosen by the integer type fixed at
 * construction, casting the stored activity and target to the classes that behaviour expects. Type
 * 0 unlocks a package item on the package detail screen with gems or coins, or falls back to the
 * locked-item handler. Type 1 forwards to the create-option handler with a dialog. Every other
 * type handles the wand tool on the coloring screen. The caller must pair each type with a
 * matching activity and target, or the casts throw ClassCastException.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.package_data.PackageData;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.mvp.presenter.PackagePresenter;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewColorTouchView;

import analytics.AnalyticsEvents;

import app.artwork.transform.FingerPaintTool;
import app.artwork.transform.ToolEnum;

import com.obdatra.app.lib.promote.Analytics;

public final class ActionClickListener7 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value for the wand branch.
     */
    public final int type;
    public final FragmentActivity activity;
    /**
     * Package item, MaterialDialog or coloring-screen binding, depending on type.
     */
    public final Object target;

    public ActionClickListener7(int i, FragmentActivity fragmentActivity, Object obj) {
        this.type = i;
        this.activity = fragmentActivity;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        FragmentActivity fragmentActivity = this.activity;
        switch (this.type) {
            case 0: {
                PackageDetailActivity this$0 = (PackageDetailActivity) fragmentActivity;
                PackageData.PackageItem packageItem = (PackageData.PackageItem) obj;
                // Gem packs are checked before coin packs, and an item in neither kind of pack is
                // treated as locked. A null presenter makes the gem or coin branch do nothing, and
                // in the gem branch the analytics event is skipped as well.
                if (this$0.isGemPack) {
                    PackagePresenter packagePresenter = (PackagePresenter) this$0.presenter;
                    if (packagePresenter != null) {
                        Analytics.logEvent("gem_pack_click");
                        packagePresenter.unlockWithGem(packageItem, this$0);
                    }
                } else if (this$0.isCoinPack) {
                    PackagePresenter packagePresenter2 = (PackagePresenter) this$0.presenter;
                    if (packagePresenter2 != null) {
                        packagePresenter2.unlockWithCoin(packageItem, this$0);
                    }
                } else {
                    this$0.onLockedClick();
                }
                return;
            }

            case 1: {
                CreateFragment.onCreateOptionClick(view, fragmentActivity, (MaterialDialog) obj);
                return;
            }

            default: {
                boolean running = NewColorActivity.isRunning;
                NewColorActivity this$02 = (NewColorActivity) fragmentActivity;
                ActivityNewColorBinding this_run = (ActivityNewColorBinding) obj;
                // With zero or fewer wands in the tools record, the wand is not selected. The
                // presenter, if any, offers a reward dialog instead.
                if (DataBaseManager.getInstance().getTools().getWand() <= 0) {
                    AnalyticsEvents.trackColoringEvent("analytics_co20_1");
                    NewColorPresenter newColorPresenter = (NewColorPresenter) this$02.presenter;
                    if (newColorPresenter != null) {
                        newColorPresenter.showRewardToolDialog("SHOW_CLICK_WAND");
                    }
                } else {
                    NewColorTouchView newColorTouchView = this_run.colorContent.touchView;
                    // If the current tool is already a FingerPaintTool, the reselection handler
                    // runs instead of switching to the wand, and no co8 event is logged.
                    if (newColorTouchView.getToolFunction() instanceof FingerPaintTool) {
                        this$02.onToolReselected(newColorTouchView);
                    } else {
                        newColorTouchView.setToolFunction(ToolEnum.WAND);
                        AnalyticsEvents.trackColoringEvent("analytics_co8_1");
                    }
                }
                return;
            }
        }
    }
}
