/*
 * A click listener keyed by an action code; the target is cast to whatever type each case needs.
 * Cases 0 to 2 finish, dismiss or close a screen, and case 3 finishes the town screen and releases
 * its drawing frames. Case 4 forwards to a static handler, case 5 opens a share or editor screen
 * from a jigsaw preview, and any other code finishes the jigsaw activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.callbacks2.TownDrawModel;
import app.navigation.ActivityStack;
import app.util3.DebugLog;

import com.melritor.mvp.presenter.NewColorPresenterAutoBundle;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;
import com.melritor.ui.activity.LoginTransferActivity;
import com.melritor.ui.activity.PackageDetailActivity;
import com.melritor.ui.activity.TownActivity;
import com.melritor.ui.kt_activity.DragJigsawActivity;
import com.melritor.ui.activity.JigsawShareActivityAutoBundle;

import java.util.ArrayList;
import java.util.List;

import app.artwork.JigsawPreviewDialog;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public NavigationClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.action) {
            case 0:
                int i2 = AchieveBadgeDetailActivity.defaultIndex;
                ((AchieveBadgeDetailActivity) obj).finish();
                return;
            case 1:
                int i3 = LoginTransferActivity.DEFAULT_STATE;
                ((LoginTransferActivity) obj).introduceDialog.dismiss();
                return;
            case 2:
                int i4 = PackageDetailActivity.DEFAULT_PAGE;
                ((PackageDetailActivity) obj).onCloseClick();
                return;
            case 3:
                List<String> list = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) obj;
                // The activity finishes before its frames are released, and the model field is
                // cleared so it cannot be used after release; the finally block logs even if
                // releaseFrames throws.
                townActivity.finish();
                try {
                    TownDrawModel townDrawModel = townActivity.townDrawModel;
                    if (townDrawModel != null) {
                        townDrawModel.releaseFrames();
                    }
                    townActivity.townDrawModel = null;
                    return;
                } finally {
                    DebugLog.logMessage("TownDrawModel release bitmap");
                }
            case 4:
                // Passes the target and the clicked view to a static method on the target's class.
                com.applovin.impl.p1_2.i((com.applovin.impl.p1_2) obj, view);
                return;
            case 5:
                JigsawPreviewDialog controller = (JigsawPreviewDialog) obj;
                // Nothing happens unless the clicked view is selected, and the next screen starts
                // only when a current activity exists.
                if (view.isSelected()) {
                    Activity topActivity = ActivityStack.Holder.INSTANCE.getCurrentActivity();
                    if (topActivity != null) {
                        DialogFragment dialogFragment = controller.dialog;
                        // The preview dialog closes before navigation; a null dialog is skipped.
                        if (dialogFragment != null) {
                            dialogFragment.dismiss();
                        }
                        int i5 = controller.currentPage;
                        ArrayList arrayList = controller.pagePaths;
                        // Page 0 opens the jigsaw share screen with that page's file name. Any
                        // other page opens the colour editor with that path as originalPath and
                        // isGotoShare set, so currentPage 2 opens the editor on pagePaths.get(2).
                        if (i5 == 0) {
                            JigsawShareActivityAutoBundle jigsawShareActivityAutoBundle = new JigsawShareActivityAutoBundle();
                            jigsawShareActivityAutoBundle.mFileName((String) arrayList.get(controller.currentPage));
                            jigsawShareActivityAutoBundle.startActivity(topActivity);
                        } else {
                            String str = (String) arrayList.get(i5);
                            NewColorPresenterAutoBundle newColorPresenterAutoBundle = new NewColorPresenterAutoBundle();
                            newColorPresenterAutoBundle.originalPath = str;
                            newColorPresenterAutoBundle.isGotoShare = true;
                            newColorPresenterAutoBundle.startActivity(topActivity);
                        }
                    }
                    return;
                }
                return;
            default:
                // Any action code outside 0..5 just finishes the jigsaw activity.
                DragJigsawActivity dragJigsawActivity = (DragJigsawActivity) obj;
                dragJigsawActivity.finish();
                return;
        }
    }
}
