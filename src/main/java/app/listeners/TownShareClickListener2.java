/*
 * Maps kind to one of three click actions: closing the daily bonus screen, starting town sharing,
 * or forwarding the click to a static handler on the target. For sharing, a finished town (current
 * progress at or above total) goes straight to the share dialog. An unfinished town instead gets a
 * progress dialog showing the completed percentage and a bar sized to match.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.obdatra.app.lib.promote.Analytics;
import app.callbacks2.TownDrawModel;
import app.common.DialogHelper;
import app.common.NoPixAppUtilKt;
import app.compat.FeatureFlagAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.no.color.R;
import com.melritor.databinding.DialogTownShareProgressLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.TownActivity;

public final class TownShareClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TownShareClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                boolean spinning = DailyBonusActivity.isSpinning;
                ((DailyBonusActivity) this.target).finish();
                return;
            case 1:
                final TownActivity townActivity = (TownActivity) this.target;
                TownDrawModel townDrawModel = townActivity.townDrawModel;
                // Without a draw model, the click does nothing and logs nothing.
                if (townDrawModel != null) {
                    float current = townDrawModel.current;
                    float total = townDrawModel.total;
                    if (current >= total) {
                        Analytics.logEventWithValue("intown_share", "complete");
                        townActivity.showShareDialog();
                        return;
                    }
                    Analytics.logEventWithValue("intown_share", "uncomplete");
                    MaterialDialog createRatioWidthDialog = DialogHelper.createRatioWidthDialog(townActivity, R.layout.dialog_town_share_progress_layout, R.drawable.explore_daily_circle_bg, 304.0f);
                    View customView = createRatioWidthDialog.getCustomView();
                    if (customView != null) {
                        final DialogTownShareProgressLayoutBinding bind = DialogTownShareProgressLayoutBinding.bind(customView);
                        bind.closeButton.setOnClickListener(new DialogDismissClickListener(createRatioWidthDialog, 2));
                        TownDrawModel townDrawModel2 = townActivity.townDrawModel;
                        // f is the completed fraction, e.g. 30 of 120 gives 0.25. It is scaled to
                        // 25 and then rounded by roundPercent for the label.
                        float f = townDrawModel2.current / townDrawModel2.total;
                        float percent = NoPixAppUtilKt.roundPercent(f * 100.0f);
                        // The dialog width is taken as 84.44% of the screen width, e.g. 1080 px
                        // gives 912 px.
                        int dialogWidth = (int) (townActivity.getResources().getDisplayMetrics().widthPixels * 0.84444445f);
                        ViewGroup.LayoutParams layoutParams = bind.progressBar.getLayoutParams();
                        float dimension = townActivity.getResources().getDimension(R.dimen.town_progress_dialog_margin);
                        // The bar width comes from scaledDifference, which is given the outer
                        // margin, 2, the inner width (dialog width minus twice the inner margin)
                        // and the fraction f.
                        layoutParams.width = (int) FeatureFlagAdapter.scaledDifference(townActivity.getResources().getDimension(R.dimen.town_progress_dialog_out_margin), 2.0f, dialogWidth - (dimension * 2.0f), f);
                        bind.progressText.setText(percent + "%");
                        bind.closeButton.setOnClickListener(new MixedClickListener(createRatioWidthDialog, 0));
                        createRatioWidthDialog.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                com.inmobi.media.k2.a((com.inmobi.media.k2) this.target, view);
                return;
        }
    }
}
