/*
 * Dispatches clicks by kind to one of seven branches on the achievement, category navigation,
 * daily bonus and town screens, the VIP gift dialog, the ranking entry and a plain dialog. The
 * target is typed as View.OnCreateContextMenuListener and cast per case, so each kind must be
 * paired with the matching activity, fragment or dialog. Case 1 also branches on the clicked view
 * id, so one instance serves the edit, achieve and close buttons.
 */
package app.listeners;

import com.no.color.R;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.obdatra.app.lib.promote.Analytics;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.adapter.CategoryNavigationAdapter;
import com.melritor.databinding.ActivityCategoryNavigationLayoutBinding;
import com.melritor.mvp.presenter.BaseLoginPresenter;
import com.melritor.ui.activity.AchieveWallActivity;
import com.melritor.ui.activity.CategoryNavigationActivity;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.NewAchieveActivity;
import com.melritor.ui.activity.RankActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.dialog.NewVipGiftDialog;
import com.melritor.ui.fragment.MineFragment;
import com.melritor.ui.activity.NewColorActivity;

import java.util.List;

import app.navigation.ActivityStack;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    /**
     * Takes the target first and the kind second.
     */
    public MultiClickListener(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                AchieveWallActivity wallActivity = (AchieveWallActivity) obj;
                int defaultIndex = AchieveWallActivity.defaultIndex;
                wallActivity.finish();
                return;
            case 1:
                CategoryNavigationActivity navigationActivity = (CategoryNavigationActivity) obj;
                int defaultValue = CategoryNavigationActivity.defaultValue;
                // A null binding makes the click do nothing.
                if (navigationActivity.binding != null) {
                    int id = view.getId();
                    int editId = R.id.edit;
                    if (id == editId) {
                        CategoryNavigationAdapter categoryNavigationAdapter = navigationActivity.navigationAdapter;
                        // Without an adapter, the edit click does nothing.
                        if (categoryNavigationAdapter != null) {
                            // Toggles edit mode, then lets the adapter react and redraw all rows.
                            categoryNavigationAdapter.editMode = !categoryNavigationAdapter.editMode;
                            categoryNavigationAdapter.onEditModeChanged();
                            categoryNavigationAdapter.notifyDataSetChanged();
                            // The button shows "done" while editing. Leaving edit mode restores
                            // the edit label and saves the category order, so the order is only
                            // saved on exit.
                            if (navigationActivity.navigationAdapter.editMode) {
                                ((ActivityCategoryNavigationLayoutBinding) navigationActivity.binding).edit.setText(R.string.done);
                            } else {
                                ((ActivityCategoryNavigationLayoutBinding) navigationActivity.binding).edit.setText(R.string.nav_edit);
                                navigationActivity.saveCategoryOrder();
                            }
                        }
                    } else if (id == R.id.navigation_achieve) {
                        Analytics.logEvent("badge_enter", "nav");
                        // The achievement screen is started first, and this screen finishes 500 ms
                        // later.
                        ActivityStack.Holder.INSTANCE.startActivityOf(NewAchieveActivity.class);
                        navigationActivity.finishAfterDelay(500L);
                    } else if (id == R.id.navigation_close) {
                        // The close button behaves the same as the back button.
                        navigationActivity.onBackPressed();
                    }
                }
                return;
            case 2:
                DailyBonusActivity bonusActivity = (DailyBonusActivity) obj;
                boolean spinning = DailyBonusActivity.isSpinning;
                bonusActivity.getClass();
                Analytics.logEvent("dailyBonus_play_click", "wheel");
                // The wheel dialog is shown with the activity's own lock manager.
                DailyBonusActivity.showWheelLuckyDialog(bonusActivity, bonusActivity.lockFunctionManager);
                return;
            case 3:
                TownActivity townActivity = (TownActivity) obj;
                List<String> list = TownActivity.sceneIds;
                // Passes the clicked view on to the head select dialog.
                townActivity.showHeadSelectDialog(view);
                return;
            case 4:
                NewVipGiftDialog giftDialog = (NewVipGiftDialog) obj;
                // Throws on a null dialog first; dismissAllowingStateLoss avoids the exception a
                // plain dismiss raises after the state is saved.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(giftDialog, "");
                giftDialog.dismissAllowingStateLoss();
                return;
            case 5:
                // With no cached profile, a toast is shown and the login page opens with "rank"
                // for both arguments; the rank screen itself is not opened.
                if (BaseLoginPresenter.loadCachedProfile() == null) {
                    FragmentActivity activity = (FragmentActivity) obj;
                    Toast.makeText(activity, R.string.ranking_login_title, Toast.LENGTH_LONG).show();
                    MineFragment.openLoginPage(activity, "rank", "rank");
                    Analytics.logEvent("mywork_rank", "not");
                    return;
                }
                Analytics.logEvent("mywork_rank", "logged_in");
                // When a cached profile exists, the user goes straight to RankActivity.
                ActivityStack.Holder.INSTANCE.startActivityOf(RankActivity.class);
                return;
            default:
                ((MaterialDialog) obj).dismiss();
                return;
        }
    }
}
