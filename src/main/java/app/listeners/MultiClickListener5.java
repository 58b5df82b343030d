/*
 * Click handler whose kind selects one of five actions, each using a target and an extra object
 * whose types depend on the kind: a toast plus dialog dismissal, switching the rank pager to its
 * local page, opening the store from the mine fragment, an undo on the DIY canvas, or a banner
 * click. Kinds 4 and above share the last branch.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.banner_data.BannerBean;
import com.melritor.bean.explore_daily_new_data.ExploreDailyItem;
import com.melritor.databinding.ActivityRankLayoutBinding;
import com.melritor.ui.activity.BaseLoginActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.activity.DiyActivity;
import com.gardebex.free_diy.common.DiyViewHelper;
import com.gardebex.free_diy.common.Step;

import com.obdatra.app.lib.promote.Analytics;
import app.diy.DiyDataHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener5 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public MultiClickListener5(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Shortcut for kind 2; the activity becomes target and the fragment becomes extra, the reverse
     * of the argument order.
     */
    public MultiClickListener5(MineFragment fragment, FragmentActivity activity) {
        this(2, activity, fragment);
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                int i = BaseLoginActivity.defaultValue;
                Toast.makeText((FragmentActivity) target, R.string.fission_under_home, Toast.LENGTH_LONG).show();
                ((MaterialDialog) extra).dismiss();
                return;
            }
            case 1: {
                RankActivity activity = (RankActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityRankLayoutBinding binding = (ActivityRankLayoutBinding) extra;
                Intrinsics.checkNotNullParameter(binding, "$this_run");
                // idx is -1 both when there is no adapter and when no page has the key local; in
                // either case the click neither switches pages nor logs an event.
                int idx = activity.adapter != null ? activity.adapter.indexOfKey("local") : -1;
                if (idx != -1) {
                    binding.rankViewPager.setCurrentItem(idx);
                    Analytics.logEventValue("rank_click", "country");
                }
                return;
            }
            case 2: {
                ((MineFragment) extra).onStoreClick((FragmentActivity) target);
                return;
            }
            case 3: {
                DiyActivity activity = (DiyActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DiyViewHelper helper = (DiyViewHelper) extra;
                Intrinsics.checkNotNullParameter(helper, "$diyViewHelper");
                // The bottom visibility change and the analytics event happen on every undo click,
                // even when there is nothing to undo.
                activity.setBottomVisibility(8, true);
                Analytics.logEventValue("canvas_click", "undo");
                DiyDataHelper dataHelper = helper.dataHelper;
                // Only a non-empty undo list changes state: e.g. undo [A, B, C] becomes [A, B], C
                // is reverted and appended to redo, and the view refreshes.
                if (dataHelper.getUndoSteps().size() > 0) {
                    // Move the last undo step over to the redo list
                    Object removed = dataHelper.getUndoSteps().remove(dataHelper.getUndoSteps().size() - 1);
                    Intrinsics.checkNotNullExpressionValue(removed, "removeAt(...)");
                    Step stepAtEnd = (Step) removed;
                    dataHelper.undoStep(stepAtEnd);
                    dataHelper.getRedoSteps().add(stepAtEnd);
                    helper.refresh();
                }
                return;
            }
            default: {
                ExploreDailyItem.onBannerClick((BannerBean.Detail) target, (android.app.Activity) extra, v);
                return;
            }
        }
    }
}
