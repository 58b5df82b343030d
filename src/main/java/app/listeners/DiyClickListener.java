/*
 * Performs one of five click actions chosen by type, on a target cast to the type that action
 * needs. The actions are finishing the night-mode screen, opening a social link from a URL string,
 * posting a bonus_extra_tool event with a bonus dialog's fragment, resetting the default DIY
 * color, and passing the click on to a MultiClickListener2. The reset branch reads the default
 * palette from AchieveBadgeHelper and writes the matching color into the adapter's default entry.
 * It then refreshes that list row and the activity's selected color.
 */
package app.listeners;

import android.view.View;

import com.telbelix.vick.base.BaseApplication;
import com.telbelix.vick.integration.EventBusManager;
import com.melritor.adapter.DiySelectColorAdapter;
import com.melritor.bean.DiyColorBean;
import com.melritor.ui.activity.NightModeSelectActivity;
import com.melritor.ui.activity.DiyActivity;

import java.util.ArrayList;

import app.achieve.AchieveBadgeHelper;
import app.colorcluster.KeyValueHolder;
import app.util3.DebugLog;
import app.oversea.SocialLinks;
import analytics.AnalyticsEvents;
import com.obdatra.app.lib.promote.Analytics;
import dialog.BaseBonusDialog;

public final class DiyClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DiyClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                ((NightModeSelectActivity) target).finish();
                break;
            case 1:
                Analytics.logEvent("banner_click", "tiktok");
                DebugLog.logWithTag("dev", "tiktok onclick");
                // The application instance supplies the context, and the URL is the target itself,
                // cast to String.
                SocialLinks.openTiktok(BaseApplication.Companion.getInstance(), (String) target);
                break;
            case 2:
                BaseBonusDialog rewardDialog = (BaseBonusDialog) target;
                // A null dialog throws here, before the event is posted.
                rewardDialog.getClass();
                Object companion = EventBusManager.Companion;
                // The posted holder pairs the key bonus_extra_tool with the dialog's fragment as
                // its value.
                EventBusManager.Companion.getInstance().post(new KeyValueHolder("bonus_extra_tool", rewardDialog.fragment));
                AnalyticsEvents.trackBonusEvent("analytics_bo34");
                break;
            case 3:
                int startMode = DiyActivity.startMode;
                DiyActivity activity = (DiyActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList colors = AchieveBadgeHelper.defaultDiyColors();
                DiySelectColorAdapter adapter = activity.colorAdapter;
                // With no adapter nothing is reset, but the analytics event after this block is
                // still logged.
                if (adapter != null) {
                    try {
                        DiyColorBean selected = adapter.defaultColor;
                        // The default entry's own index picks the palette color; for example,
                        // index 3 copies the color of colors.get(3). An index outside the palette
                        // throws and is caught below, leaving the old color.
                        selected.setColor(((DiyColorBean) colors.get(selected.getIndex())).getColor());
                    } catch (Exception e) {
                        DebugLog.logException("dev", "onResetClick error ", e);
                    }

                    // Runs after the try block whether or not it failed, so the row and the
                    // activity's selected color are refreshed from whatever the entry now holds.
                    adapter.notifyItemChanged(adapter.defaultColor.getIndex());
                    activity.syncSelectedColor();
                }

                Analytics.logEvent("canvas_colorBtnUse", "huanYuan");
                break;
            default:
                MultiClickListener2 listener = (MultiClickListener2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
                // The view is null-checked before being passed on to the delegate's onClick.
                listener.onClick(view);
        }

    }
}
