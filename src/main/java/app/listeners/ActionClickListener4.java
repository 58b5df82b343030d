/*
 * Routes one click to one of four actions chosen by the type given at construction, casting target
 * and extra to whatever that action needs. Type 0 asks the database to unlock a town user head and
 * applies it. Type 1 forwards a native ad click to PromoViewState. Type 2 hands the click to
 * CreateFragment. Any other value toggles the bucket fill tool on the coloring screen, or offers a
 * reward dialog when no buckets remain. The casts are unchecked, so a listener built with a
 * mismatched target or extra throws ClassCastException only when it is clicked.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.town_data.TownUserHead;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.mvp.kt_presenter.NewColorPresenter;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.fragment.CreateFragment;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewColorTouchView;

import java.util.List;

import ad.promo.NativeAdInfo;
import ad.promo.PromoViewState;
import analytics.AnalyticsEvents;
import app.artwork.transform.FloodSelectionHandler;
import app.artwork.transform.ToolEnum;
import com.obdatra.app.lib.promote.Analytics;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own branches, and every other value takes
     * the coloring-tool branch.
     */
    public final int type;
    public final Object target;
    public final Object extra;

    public ActionClickListener4(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object extra = this.extra;
        Object target = this.target;
        switch (this.type) {
            case 0:
                List<String> sceneIds = TownActivity.sceneIds;
                TownActivity activity = (TownActivity) target;
                // getClass() dereferences the activity, so a null target throws here, before any
                // analytics event is logged.
                activity.getClass();
                // The event is logged before the unlock is attempted, so it is recorded even when
                // updateUserHeadImgUnLock returns false.
                Analytics.logEvent("gem_use", "town_role");
                DataBaseManager manager = DataBaseManager.getInstance();
                TownUserHead head = (TownUserHead) extra;
                // The head is applied only when the database reports success; on false the click
                // changes nothing else.
                if (manager.updateUserHeadImgUnLock(head.getHeadPicName(), 40)) {
                    activity.applyUserHead(head);
                }
                return;
            case 1:
                ((PromoViewState) target).handleClick((NativeAdInfo) extra);
                return;
            case 2:
                CreateFragment.onCreateOptionClick(view, (FragmentActivity) target, (MaterialDialog) extra);
                return;
            default:
                NewColorActivity colorActivity = (NewColorActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorActivity, "this$0");
                ActivityNewColorBinding binding = (ActivityNewColorBinding) extra;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this_run");
                // Any bucket count of zero or less, including a negative one, takes the reward
                // path instead of selecting the tool.
                if (DataBaseManager.getInstance().getTools().getBucket() <= 0) {
                    NewColorPresenter presenter = colorActivity.presenter;
                    // presenter may be null; then no dialog is shown, but the analytics event
                    // below still fires.
                    if (presenter != null) {
                        presenter.showRewardToolDialog("SHOW_CLICK_BUCKET");
                    }
                    AnalyticsEvents.trackColoringEvent("analytics_co20");
                } else {
                    NewColorTouchView touchView = binding.colorLayout.touchView;
                    // If a flood-fill handler is already the active tool, the tool is reset, so
                    // the button acts as a toggle; otherwise the bucket is selected and the event
                    // is logged.
                    if (touchView.getToolFunction() instanceof FloodSelectionHandler) {
                        colorActivity.resetToolFunction(touchView);
                    } else {
                        touchView.setToolFunction(ToolEnum.BUCKET);
                        AnalyticsEvents.trackColoringEvent("analytics_co7");
                    }
                }
        }
    }
}
