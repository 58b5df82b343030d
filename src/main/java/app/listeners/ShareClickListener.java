/*
 * Handles two unrelated clicks, with each constructor fixing kind and the matching target and
 * payload. Kind 0 comes from the town constructor: it logs the share click, requests camera
 * permission with a TownLoadSupplier, and dismisses the dialog it was given. Kind 1 comes from the
 * banner constructor: while the banner's ad container is empty, it opens one promoted app, or its
 * store page, picked by the InstallApp ordinal, and passes the stored string as the last argument.
 */
package app.listeners;

import android.view.View;

import app.billing2.ConstantKt$InnerInstallAppState$InstallApp;
import promote.core.util.PromoteCoreUtil;
import app.common.ColorShareDialogUtils;

import banner.BannerAdHolder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.TownActivity;

import java.util.List;

import com.obdatra.app.lib.promote.Analytics;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final String packageName;
    public final Object target;
    public final Object payload;

    /**
     * Kind 0 constructor; the dialog is stored as the payload and dismissed after the click.
     */
    public ShareClickListener(TownActivity townActivity, String packageName, MaterialDialog materialDialog) {
        this.kind = 0;
        this.target = townActivity;
        this.packageName = packageName;
        this.payload = materialDialog;
    }

    /**
     * Kind 1 constructor; the banner holder is the target and the install-app enum is the payload.
     */
    public ShareClickListener(BannerAdHolder bannerAdHolder, ConstantKt$InnerInstallAppState$InstallApp installApp, String packageName) {
        this.kind = 1;
        this.target = bannerAdHolder;
        this.payload = installApp;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(View view) {
        String value = packageName;
        Object payloadRef = this.payload;
        Object targetRef = this.target;
        switch (this.kind) {
            case 0: {
                List<String> list = TownActivity.sceneIds;
                TownActivity townActivity = (TownActivity) targetRef;
                townActivity.getClass();
                Analytics.sendEventWithValue("intown_share_click", "share");
                // The supplier gets the activity, the stored string and false, and is handed to
                // the permission request before the dialog is dismissed.
                ColorShareDialogUtils.requestCameraPermission(townActivity, new TownLoadSupplier(townActivity, value, false));
                ((MaterialDialog) payloadRef).dismiss();
                break;
            }
            default: {

                BannerAdHolder holder = (BannerAdHolder) targetRef;
                // The Kotlin check rejects a null holder before its binding is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                ConstantKt$InnerInstallAppState$InstallApp installApp = (ConstantKt$InnerInstallAppState$InstallApp) payloadRef;
                // Opens the promoted app only while no ad view has been added yet
                if (holder.getBinding().adContainer.getChildCount() == 0) {
                    // Ordinals 0 to 4 each map to a fixed store package; any later ordinal opens
                    // nothing.
                    switch (installApp.ordinal()) {
                        case 0: {
                            PromoteCoreUtil.openAppOrGotoStoreWithUtmClickTrack(holder.activity, "com.jigsawtiles.jigsaw.puzzle.hd.jigsort.tiles.free.offline.adults.game", value);
                            break;
                        }
                        case 1: {
                            PromoteCoreUtil.openAppOrGotoStoreWithUtmClickTrack(holder.activity, "find.differences.spot.difference.zen.game.hidden.object.finddifference.puzzle", value);
                            break;
                        }
                        case 2: {
                            PromoteCoreUtil.openAppOrGotoStoreWithUtmClickTrack(holder.activity, "ar.drawing.paint.draw.sketch.art.trace.drawing.app", value);
                            break;
                        }
                        case 3: {
                            PromoteCoreUtil.openAppOrGotoStoreWithUtmClickTrack(holder.activity, "hidden.objects.findthecat.hideandseek.puzzle.find.mystery.myapplication", value);
                            break;
                        }
                        case 4: {
                            PromoteCoreUtil.openAppOrGotoStoreWithUtmClickTrack(holder.activity, "com.ideafun.paint.book", value);
                            break;
                        }
                    }
                }
            }
        }
    }
}
