/*
 * Routes one View click to one of five unrelated behaviours, chosen by the action code fixed at
 * construction. The single target object is cast to whatever type that action expects, so the
 * target and action passed to the constructor must match, or onClick throws ClassCastException.
 * Codes 0 to 3 rotate a crop image, open a bonus link, prepare a share and dismiss a dialog, and
 * any other code goes to a jigsaw right-click handler.
 */
package app.listeners;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.MoreAdapter;
import com.melritor.bean.bonus_data.BonusBean;
import com.melritor.databinding.ActivityPreBinding;
import com.melritor.ui.activity.PreActivity;
import com.melritor.ui.fragment.BaseDiyShareMultiFragment;
import com.melritor.ui.fragment.DiyShareThreeFragment;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.view.cutView.VnCropImageView;

import analytics.AnalyticsEvents;

import app.adsmanager.CommonAdUmManager;

import com.obdatra.app.lib.promote.Analytics;

public final class ActionSwitchClickListener implements View.OnClickListener {

    /**
     * Untyped receiver of the click; its runtime class must match the branch that action selects.
     */
    public final Object target;

    /**
     * Selects the switch branch; every value outside 0..3, negatives included, takes the default
     * branch.
     */
    public final int action;

    public ActionSwitchClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        Object obj = this.target;
        switch (i2) {
            case 0:
                int i3 = PreActivity.DEFAULT_ZERO;
                // Each click turns the crop view in the activity's binding by 90 degrees; the
                // binding is cast because the activity holds it generically.
                PreActivity preActivity = (PreActivity) obj;
                ((ActivityPreBinding) preActivity.binding).cropImageView.rotateImage(VnCropImageView.RotateDegrees.ROTATE_90D);
                return;
            case 1:
                BonusBean bonusBean = (BonusBean) obj;
                Analytics.logEventWithValue("activity_click", bonusBean.id);
                // The click is logged with the bonus id first, then the region check picks the
                // link: ru_url when the ad manager reports the RU region, url otherwise.
                if (CommonAdUmManager.Companion.getInstance().isRuRegion()) {
                    MoreAdapter.openUrl(bonusBean.ru_url);
                } else {
                    MoreAdapter.openUrl(bonusBean.url);
                }
                // Every click logs analytics_bo25 with the bonus background; a bonus whose reward
                // is non-null also logs analytics_bo26.
                AnalyticsEvents.trackBonusPicEvent("analytics_bo25", bonusBean.bg, (String) null);
                if (bonusBean.reward != null) {
                    AnalyticsEvents.trackBonusPicEvent("analytics_bo26", bonusBean.bg, (String) null);
                    return;
                }
                return;
            case 2:
                // The target must be a DiyShareThreeFragment; the share is prepared through its
                // hosting activity, not the fragment itself.
                BaseDiyShareMultiFragment diyShareThreeFragment = (DiyShareThreeFragment) obj;
                diyShareThreeFragment.getDiyShareActivity().prepareCurrentShare();
                return;
            case 3:
                ((MaterialDialog) obj).dismiss();
                return;
            default:
                // Any code other than 0..3 lands here and passes the clicked view to the jigsaw
                // activity's right-click handler.
                int i5 = DragJigsawActivity.DEFAULT_INDEX;
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) obj;
                dragJigsawActivity.onRightClick(view);
                return;
        }
    }
}
