/*
 * One class serves two roles, depending on which constructor built it. When built with a dialog
 * and the color screen, onComplete closes that dialog if it is still showing. When built with the
 * explore daily screen, it supplies images to a Lottie animation. Each bitmap is decoded from
 * assets once and then served from a HashMap, keyed by file name and held in owner.
 */
package app.listeners;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melritor.ui.activity.ExploreDailyActivity;
import com.melritor.ui.activity.NewColorActivity;

import java.util.HashMap;

import app.adsmanager.AdCompletionCallback;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class DialogDismissCallback implements ImageAssetDelegate, AdCompletionCallback {
    public final Object owner;
    public final Object target;

    /**
     * Here owner is an empty image cache, so this instance can serve fetchBitmap but not
     * onComplete.
     */
    public DialogDismissCallback(ExploreDailyActivity activity) {
        this.target = activity;
        this.owner = new HashMap();
    }

    @Override
    public final void onComplete() {
        MaterialDialog materialDialog = (MaterialDialog) this.target;
        ((NewColorActivity) this.owner).getClass();
        // The isShowing check means a dialog that is already closed is not dismissed again.
        if (materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }

    @Override
    public final void onAdShow() {
    }

    /**
     * The daily animation's pictures (owner is the cache, target the daily screen): read once from
     * the animation's images folder in the assets.
     */
    @Override
    public final Bitmap fetchBitmap(LottieImageAsset asset) {
        HashMap cache = (HashMap) this.owner;
        Bitmap bitmap = (Bitmap) cache.get(asset.getFileName());
        // If the asset cannot be opened, the IOException is printed, null is returned and nothing
        // is cached, so the read is tried again on the next request for that file.
        if (bitmap == null) {
            try (InputStream in = ((ExploreDailyActivity) this.target).getAssets().open("daily/explore_daily_sub_2/images/" + asset.getFileName())) {
                bitmap = BitmapFactory.decodeStream(in);
                cache.put(asset.getFileName(), bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public DialogDismissCallback(MaterialDialog materialDialog, NewColorActivity newColorActivity) {
        this.owner = newColorActivity;
        this.target = materialDialog;
    }
}
