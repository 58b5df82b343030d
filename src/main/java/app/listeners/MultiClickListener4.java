/*
 * Maps kind to one of seven click actions, each casting target to a different screen or dialog.
 * The actions are: opening the daily bonus slot dialog, showing the coin lock dialog on a package,
 * hinting at the next town picture, dismissing the VIP gift dialog, opening the gem page from
 * artwork, setting every active paint region to its row value and repainting, and dismissing a
 * dialog. The target is stored as View.OnCreateContextMenuListener and cast per case, so kind and
 * target type must match.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import com.obdatra.app.lib.promote.Analytics;
import app.util3.Utils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.bean.explore_jigsaw_data.ExploreAtyJigsawItem;
import com.melritor.bean.town_data.TownPicBean;
import com.melritor.databinding.ActivityNewColorBinding;
import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.ui.activity.DailyBonusActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import app.listeners3.FreeCoinAdCallback;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.compose_activity.PelsaTiaActivityAutoBundle;
import com.melritor.ui.dialog.NewVipGiftDialog;
import com.melritor.ui.activity.NewColorActivity;
import com.melritor.ui.view.NewColorTouchView;
import com.melritor.ui.view.TownScrollView;

import melranix.PaintRegion;

import app.callbacks2.TownDrawModel;
import app.town2.ValueUpdateListener;

import java.util.List;

import lock_new.LockDialogKt;

public final class MultiClickListener4 implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public MultiClickListener4(View.OnCreateContextMenuListener onCreateContextMenuListener, int kind) {
        this.kind = kind;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(final View view) {
        int i = this.kind;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (i) {
            case 0:
                boolean spinning = DailyBonusActivity.isSpinning;
                DailyBonusActivity dailyBonusActivity = (DailyBonusActivity) onCreateContextMenuListener;
                dailyBonusActivity.getClass();
                Analytics.logEventWithValue("dailyBonus_play_click", "slot");
                DailyBonusActivity.showTigerLuckyDialog(dailyBonusActivity, dailyBonusActivity.lockFunctionManager, new DailyBonusSpinCallback());
                return;
            case 1:
                PackageDetailActivity packageDetailActivity = (PackageDetailActivity) onCreateContextMenuListener;
                LockDialogKt.showLockWithListener(packageDetailActivity.lockFunctionManager, new FreeCoinAdCallback(packageDetailActivity));
                return;
            case 2:
                List<String> list = TownActivity.sceneIds;
                final TownActivity townActivity = (TownActivity) onCreateContextMenuListener;
                // Both the binding and the activity's draw model must exist; otherwise the hint
                // click is ignored and nothing is logged.
                if (townActivity.binding != null && townActivity.townDrawModel != null) {
                    Analytics.logEvent("intown_hint");
                    final TownPicBean nextClickableBean = townActivity.townDrawModel.findNextClickableBean();
                    TownScrollView townScrollView = ((ActivityTownLayoutBinding) townActivity.binding).townViewContainer;
                    TownDrawModel townDrawModel = townScrollView.drawModel;
                    if (townDrawModel != null && nextClickableBean != null) {
                        // The current progress value is compared below with the picture's x range.
                        // A null value counts as 0.
                        Float value = townDrawModel.progressLiveData.getValue();
                        if (value == null) {
                            value = Float.valueOf(0.0f);
                        }
                        float f = townScrollView.drawModel.viewportOffset;
                        float bigX = nextClickableBean.getBigX();
                        // A scroll runs only when the picture is not fully visible: its right edge
                        // x+width lies past progress+viewportOffset, or its left edge lies before
                        // progress. For example, with progress 0, offset 1000, and a picture at x
                        // 900 with width 200, the right edge at 1100 triggers a scroll.
                        if ((nextClickableBean.getBigWidth() + bigX > value.floatValue() + f) || nextClickableBean.getBigX() < value.floatValue()) {
                            townScrollView.lastAnimatedValue = 0.0f;
                            float startX = nextClickableBean.getBigX();
                            // The animation runs from 0 to the distance that centres the picture
                            // in the viewport. With x 900, width 200, progress 0 and offset 1000,
                            // the end value is 100 + 900 - 0 - 500 = 500. lastAnimatedValue is
                            // reset to 0 just before the animation starts.
                            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, nextClickableBean.getBigWidth() / 2.0f + startX - value.floatValue() - f / 2.0f);
                            ofFloat.setInterpolator(new DecelerateInterpolator());
                            ofFloat.addUpdateListener(new ValueUpdateListener(townScrollView, 1));
                            ofFloat.setDuration(500L);
                            ofFloat.start();
                        }
                    }
                    // The preview dialog is requested whether or not a scroll was needed.
                    townActivity.showPrePicDialog(nextClickableBean);
                    return;
                }
                return;
            case 3:
                NewVipGiftDialog newVipGiftDialog = (NewVipGiftDialog) onCreateContextMenuListener;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newVipGiftDialog, "this$0");
                newVipGiftDialog.dismissAllowingStateLoss();
                return;
            case 4:
                // The gem page opens only when Utils.isClickAllowed accepts this click for the
                // view with a 1000 ms window; otherwise nothing is logged or started.
                if (Utils.isClickAllowed(view, 1000L)) {
                    Analytics.logEventWithValue("gemPage_enter", "artwork");
                    PelsaTiaActivityAutoBundle pelsaTiaActivityAutoBundle = new PelsaTiaActivityAutoBundle();
                    pelsaTiaActivityAutoBundle.fromArtwork = true;
                    pelsaTiaActivityAutoBundle.start((FragmentActivity) onCreateContextMenuListener);
                    return;
                }
                return;
            case 5:
                NewColorActivity newColorActivity = (NewColorActivity) onCreateContextMenuListener;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newColorActivity, "this$0");
                ActivityNewColorBinding activityNewColorBinding = (ActivityNewColorBinding) newColorActivity.binding;
                if (activityNewColorBinding != null) {
                    NewColorTouchView newColorTouchView = activityNewColorBinding.content.touchView;
                    // Regions with index -1 are skipped. Any other active region whose state
                    // differs from its row gets its state set to the row and is filled through
                    // fillPixel. Regions already matching are left alone, so repeated clicks do no
                    // extra filling.
                    for (PaintRegion region : newColorTouchView.paintData.gameData.activeCells) {
                        if (region.index != -1) {
                            int state = region.state;
                            int row = region.row;
                            if (state != row) {
                                region.state = row;
                                newColorTouchView.paintData.fillPixel(region.group, row, region.order, 5, false);
                            }
                        }
                    }
                    // A single redraw with a null rect is issued after the loop rather than once
                    // per region.
                    newColorTouchView.paintData.onDrawRect(null);
                    return;
                }
                return;
            default:
                ((MaterialDialog) onCreateContextMenuListener).dismiss();
                return;
        }
    }
}
