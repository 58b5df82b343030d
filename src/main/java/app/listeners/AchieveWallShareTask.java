/*
 * Renders the achievement wall into one PNG and hands it to the share flow when invoked as a
 * Kotlin Function0. invoke reads the activity's view binding and sizes a bitmap to the scroll
 * view's width. The height is the larger of the children's summed heights and the screen height.
 * It layers a fill colour, a background drawable, the scroll view itself and a scaled logo, then
 * writes the file, asks the media scanner to index it and passes the path to Utils.shareFile. It
 * returns null whether or not anything was shared.
 */
package app.listeners;

import com.no.color.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;

import androidx.viewbinding.ViewBinding;

import app.adsmanager.CommonAdUmManager;
import app.common.ImageStorageKt;
import app.util3.BitmapUtil;
import app.util3.Utils;
import app.view.ViewUtilsKt;

import com.melritor.databinding.ActivityAchieveWallLayoutBinding;
import com.melritor.ui.activity.AchieveWallActivity;

import java.io.File;

public final class AchieveWallShareTask implements kotlin.jvm.functions.Function0 {
    public final AchieveWallActivity activity;

    public AchieveWallShareTask(AchieveWallActivity achieveWallActivity) {
        this.activity = achieveWallActivity;
    }

    // Draws the whole badge wall onto one bitmap, stamps the logo in the top right corner and shares it.
    @Override
    public final Object invoke() {
        AchieveWallActivity wallActivity = activity;

        int i = AchieveWallActivity.defaultIndex;
        ViewBinding viewBinding = wallActivity.binding;
        // Without a binding there is nothing to measure, so the task ends without drawing or
        // sharing.
        if (viewBinding == null) {
            return null;
        }
        ActivityAchieveWallLayoutBinding activityAchieveWallLayoutBinding = (ActivityAchieveWallLayoutBinding) viewBinding;
        int contentHeight = 0;
        // Summing the children gives the full scrolled content height rather than the visible
        // height; for example, children of 1200 and 900 px give 2100.
        for (int childIndex = 0; childIndex < activityAchieveWallLayoutBinding.scrollView.getChildCount(); childIndex++) {
            contentHeight += activityAchieveWallLayoutBinding.scrollView.getChildAt(childIndex).getHeight();
        }
        // Short content is padded to one screen, so the bitmap is never shorter than the screen; a
        // 900 px wall on a 1920 px screen yields a 1920 px bitmap.
        if (contentHeight < ViewUtilsKt.getScreenHeight(wallActivity)) {
            contentHeight = ViewUtilsKt.getScreenHeight(wallActivity);
        }
        Bitmap shareBitmap = Bitmap.createBitmap(activityAchieveWallLayoutBinding.scrollView.getWidth(), contentHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shareBitmap);
        canvas.drawColor(Color.parseColor("#EDE9FF"));
        // The background is drawn unscaled at the top-left corner before the scroll view, so the
        // views paint over it; it can be recycled right away because its pixels are already on the
        // canvas.
        Bitmap background = BitmapFactory.decodeResource(wallActivity.getResources(), R.drawable.achieve_bg);
        canvas.drawBitmap(background, 0.0f, 0.0f, null);
        if (!background.isRecycled()) {
            background.recycle();
        }
        activityAchieveWallLayoutBinding.scrollView.draw(canvas);
        Bitmap logo = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(wallActivity.getResources(), CommonAdUmManager.Companion.getInstance().getShareLogoRes()), ViewUtilsKt.dpToPx(wallActivity, 85.0f), ViewUtilsKt.dpToPx(wallActivity, 23.0f), true);
        // The logo's x is the screen width minus an 11 dp margin minus its own width, and y is 12
        // dp, which puts it at the top right; a 1080 px screen, a 33 px margin and a 255 px logo
        // give x = 792.
        canvas.drawBitmap(logo, (ViewUtilsKt.getScreenWidth(wallActivity) - ViewUtilsKt.dpToPx(wallActivity, 11.0f)) - logo.getWidth(), ViewUtilsKt.dpToPx(wallActivity, 12.0f), null);
        if (!logo.isRecycled()) {
            logo.recycle();
        }
        File photoFile = ImageStorageKt.createPhotoFile(".png");
        ImageStorageKt.saveBitmap(shareBitmap, photoFile);
        wallActivity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + photoFile.getAbsolutePath())));
        String string = wallActivity.getString(R.string.share_to_friend);
        string = wallActivity.getString(R.string.share_to_friend);
        Utils.shareFile(wallActivity, string, photoFile.getAbsolutePath(), 1);
        return null;
    }
}
