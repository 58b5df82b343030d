/*
 * Handles a click in one of three ways, chosen by the action code given at construction. Target
 * and payload are cast to different types for each code, so the caller must pass the matching
 * pair. Code 0 forwards a row click through an adapter, code 1 spends coins on a lucky-wheel spin
 * and refreshes its binding, and any other code stores the clicked artwork into a Compose state.
 */
package app.ui;

import com.no.color.R;
import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.PremiumUtils;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.melritor.dao.bean.ArtWork;
import com.melritor.dao.data.DataBaseManager;
import com.melritor.databinding.HomeWheelLuckyLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;

import app.util3.DebugLog;

import app.common.PreferenceHelpersKt;

import format.StringFormat;

import com.obdatra.app.lib.promote.Analytics;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0, 1, or any other value for the artwork-selection default.
     */
    public final int action;

    public final Object target;

    public final Object payload;

    public ActionClickListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View o) {
        switch (action) {
            case 0:
                final MultiItemTypeAdapter multiItemTypeAdapter = (MultiItemTypeAdapter) this.target;
                final RecyclerView.ViewHolder viewHolder = (ViewHolder) this.payload;
                if (multiItemTypeAdapter.m != null) {
                    // Subtracts the size of the adapter's j from the holder's current position
                    // before passing it to m's a; for example, position 3 with one entry in j
                    // passes 2.
                    int n = viewHolder.getAdapterPosition() - multiItemTypeAdapter.j.size();
                    MultiItemTypeAdapter.a_2 k = multiItemTypeAdapter.m;
                    k.a(n);
                }
                return;
            case 1:
                int count = DailyBonusActivity.getWheelCoinCount();
                Activity activity = (Activity) this.payload;
                // A count of zero or below stops here with a toast, before any event is logged or
                // coins are requested.
                if (count <= 0) {
                    Toast.makeText(activity, R.string.tiger_used_up, Toast.LENGTH_LONG).show();
                    return;
                }
                Analytics.logEvent("wheel_play", "coin");
                // The spin goes ahead only when buyPackageImg(-10) returns true; otherwise the
                // insufficient-gold toast is shown.
                if (DataBaseManager.getInstance().buyPackageImg(-10)) {
                    Analytics.logEvent("CoinUse_other", "wheel");
                    Analytics.logEvent("coin_user", "wheel");
                    // The count is read again here rather than reusing count, and a negative
                    // result returns before the coin text, the stored count or the spin is
                    // touched.
                    int count2 = DailyBonusActivity.getWheelCoinCount() - 1;
                    if (count2 < 0) {
                        return;
                    }
                    HomeWheelLuckyLayoutBinding binding = ((HomeWheelLuckyLayoutBinding) this.target);
                    binding.userCoinContainer.userTotalCoin.setText(String.valueOf(DataBaseManager.getInstance().getCoinTotal()));
                    // Saves the decremented count under "wheel_coin_count", so the next click
                    // reads it through getWheelCoinCount.
                    PreferenceHelpersKt.putInt(PremiumUtils.application, count2,"wheel_coin_count");
                    DailyBonusActivity.startWheelSpin(binding);
                    String str = StringFormat.appendValueAndSuffix(new StringBuilder("("), "/5)", count2);
                    binding.wheelCoinCount.setText(str);
                    return;
                }
                Toast.makeText(activity, R.string.gold_insufficient_toast, Toast.LENGTH_LONG).show();
                return;
            default:
                // The casts throw ClassCastException unless target is an ArtWork and payload a
                // MutableState.
                ArtWork item = (ArtWork) this.target;
                MutableState $selectArtWork = (MutableState)this.payload;

                DebugLog.logWithTag("dbg", "onClick " + item);
                $selectArtWork.setValue(item);
                return;
        }
    }
}
