/*
 * Renders a full-screen share card for a badge and opens the system share chooser with it. invoke
 * reads the activity's presenter and badge view, drops repeated taps using the presenter's
 * lastShareTime, then draws onto one ARGB bitmap in a fixed order: background colour, logo,
 * background graphic, badge snapshot, star overlay, and four centred text lines. The card is saved
 * to a new PNG file, passed to the media scanner, and sent with an ACTION_SEND intent through a
 * FileProvider URI. It returns null in every case.
 */
package app.listeners;

import com.no.color.R;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.adsmanager.CommonAdUmManager;
import app.common.FontProvider;
import app.common.ImageStorageKt;
import app.common.ManifestMetaKt;
import app.resources.PremiumUtils;
import app.util3.BitmapUtil;
import app.util3.DebugLog;
import app.view.ViewUtilsKt;

import badge.Badge;

import com.melritor.databinding.ActivityAchieveBadgeDetailLayoutBinding;
import com.melritor.mvp.presenter.AchieveBadgeDetailPresenter;
import com.melritor.ui.activity.AchieveBadgeDetailActivity;


import java.io.File;

import com.melritor.base.BasePresenter;

public final class BadgeShareImageTask implements kotlin.jvm.functions.Function0 {

    public final AchieveBadgeDetailActivity activity;

    public final Badge badge;

    public final String shareText;

    public BadgeShareImageTask(AchieveBadgeDetailActivity achieveBadgeDetailActivity, Badge badge2, String shareText) {
        this.activity = achieveBadgeDetailActivity;
        this.badge = badge2;
        this.shareText = shareText;
    }

    @Override
    public final Object invoke() {
        int index = AchieveBadgeDetailActivity.defaultIndex;
        // Without a presenter nothing is drawn or shared; the task still returns null.
        BasePresenter activityPresenter = this.activity.presenter;
        if (activityPresenter != null) {
            AchieveBadgeDetailPresenter achieveBadgeDetailPresenter = (AchieveBadgeDetailPresenter) activityPresenter;
            View view = ((ActivityAchieveBadgeDetailLayoutBinding) this.activity.binding).badgeView;
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore repeated share taps within 1.5 seconds
            if (currentTimeMillis - achieveBadgeDetailPresenter.lastShareTime >= 1500L) {
                // The timestamp changes only when a share goes ahead, so ignored taps do not
                // extend the 1.5 second window.
                achieveBadgeDetailPresenter.lastShareTime = currentTimeMillis;
                Context context = view.getContext();
                int screenWidth = ViewUtilsKt.getScreenWidth(context);
                int screenHeight = ViewUtilsKt.getScreenHeight(context);
                // The card has the full screen size; on a 1080x2340 screen it is 1080x2340
                // ARGB_8888, about 10 MB.
                Bitmap createBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                canvas.drawColor(Color.parseColor("#EDE9FF"));
                Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), CommonAdUmManager.Companion.getInstance().getLogoRes());
                int dpToPx = ViewUtilsKt.dpToPx(context, 85.0f);
                int dpToPx2 = ViewUtilsKt.dpToPx(context, 23.0f);
                Bitmap scaleBitmap = BitmapUtil.scaleBitmap(decodeResource, (float) dpToPx, (float) dpToPx2, true);
                // The logo is scaled with an 85x23 dp target and drawn 11 dp in from the right
                // edge and 12 dp down: x = screenWidth - 11dp - logo width.
                canvas.drawBitmap(scaleBitmap, (float) ((screenWidth - ViewUtilsKt.dpToPx(context, 11.0f)) - scaleBitmap.getWidth()), (float) ViewUtilsKt.dpToPx(context, 12.0f), (Paint) null);
                // Each source bitmap is recycled right after it is drawn, because its pixels are
                // already copied into the card, so only the card stays in memory.
                AchieveBadgeDetailPresenter.recycleBitmap(scaleBitmap);
                int dpToPx3 = ViewUtilsKt.dpToPx(context, 261.0f);
                // A quarter of the screen height (shift right by 2) is the vertical anchor for the
                // badge and everything under it; a height of 2340 gives 585.
                int i2 = screenHeight >> 2;
                int dpToPx4 = i2 - ViewUtilsKt.dpToPx(PremiumUtils.application, 35.0f);
                Resources resources = PremiumUtils.application.getResources();
                int i3 = R.drawable.achieve_detail_animation_bg;
                Bitmap scaleBitmap2 = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(resources, i3), (float) dpToPx3, (float) dpToPx3, true);
                // Horizontal centring is (screenWidth - width) >> 1; the 261 dp graphic starts 35
                // dp above the anchor. For example, width 1080 and a 783 px bitmap give x = 148.
                canvas.drawBitmap(scaleBitmap2, (float) (((screenWidth - scaleBitmap2.getWidth()) >> 1) + 0), (float) (dpToPx4 + 0), (Paint) null);
                AchieveBadgeDetailPresenter.recycleBitmap(scaleBitmap2);
                // The badge view's on-screen snapshot is drawn centred, top at the anchor. Draw
                // order sets stacking, so it lies above the background graphic and below the star
                // overlay.
                Bitmap badgeBitmap = AchieveBadgeDetailPresenter.createViewBitmap(view);
                canvas.drawBitmap(badgeBitmap, (float) (((screenWidth - badgeBitmap.getWidth()) >> 1) + 0), (float) (i2 + 0), (Paint) null);
                AchieveBadgeDetailPresenter.recycleBitmap(badgeBitmap);
                // The star overlay uses the same size and position as the background graphic, so
                // the two line up.
                Bitmap scaleBitmap3 = BitmapUtil.scaleBitmap(BitmapFactory.decodeResource(PremiumUtils.application.getResources(), R.drawable.achieve_badge_share_star), (float) dpToPx3, (float) dpToPx3, true);
                canvas.drawBitmap(scaleBitmap3, (float) (((screenWidth - scaleBitmap3.getWidth()) >> 1) + 0), (float) ((i2 - ViewUtilsKt.dpToPx(PremiumUtils.application, 35.0f)) + 0), (Paint) null);
                AchieveBadgeDetailPresenter.recycleBitmap(scaleBitmap3);
                Badge badge2 = this.badge;
                String badgeName = badge2.getBadgeName();
                Paint paint = new Paint();
                paint.setTextSize((float) ViewUtilsKt.spToPx(context, 27.0f));
                paint.setColor(Color.parseColor("#604C89"));
                paint.setTypeface(FontProvider.getMediumTypeface(context));
                // Text is centred from its measured width. y is a baseline: the badge view's
                // measured height plus 75 dp below the anchor, so the name sits under the
                // snapshot.
                int measureText = ((int) (((float) screenWidth) - paint.measureText(badgeName))) >> 1;
                float f2 = (float) measureText;
                int dpToPx5 = ViewUtilsKt.dpToPx(context, 75.0f) + i2;
                canvas.drawText(badgeName, f2 + 0, (float) (view.getMeasuredHeight() + dpToPx5 + 0), paint);
                String badgeNameTaskDes = badge2.getBadgeNameTaskDes();
                paint.setColor(Color.parseColor("#776C8F"));
                paint.setTextSize((float) ViewUtilsKt.spToPx(context, 18.0f));
                paint.setTypeface(FontProvider.getRegularTypeface(context));
                // The task description uses a smaller, regular face and a lighter colour, and its
                // baseline is 40 dp below the name's (115 dp against 75 dp).
                int measureText2 = ((int) (((float) screenWidth) - paint.measureText(badgeNameTaskDes))) >> 1;
                float f3 = (float) measureText2;
                int dpToPx6 = ViewUtilsKt.dpToPx(context, 115.0f) + i2;
                canvas.drawText(badgeNameTaskDes, f3 + 0, (float) (view.getMeasuredHeight() + dpToPx6 + 0), paint);
                String string = context.getString(R.string.achieve_obtained_on);
                paint.setTextSize((float) ViewUtilsKt.spToPx(context, 14.0f));
                // The last two lines are tied to the bottom edge at 14 sp. The obtained-on label
                // sits 65 dp above it and the share line, framed by dashes, 35 dp above it.
                canvas.drawText(string, (float) ((((int) (((float) screenWidth) - paint.measureText(string))) >> 1) + 0), (float) ((screenHeight - ViewUtilsKt.dpToPx(context, 65.0f)) + 0), paint);
                String shareLine = "——  " + this.shareText + "  ——";
                canvas.drawText(shareLine, (float) ((((int) (((float) screenWidth) - paint.measureText(shareLine))) >> 1) + 0), (float) ((screenHeight - ViewUtilsKt.dpToPx(context, 35.0f)) + 0), paint);
                File createPhotoFile = ImageStorageKt.createPhotoFile(".png");
                ImageStorageKt.saveBitmap(createBitmap, createPhotoFile);
                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + createPhotoFile.getAbsolutePath())));
                String string2 = context.getString(R.string.share_to_friend);
                context.getString(R.string.share_to_friend);
                String absolutePath = createPhotoFile.getAbsolutePath();
                DebugLog.logWithTag("dev", "path = " + absolutePath);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.SUBJECT", string2);
                // The stream and read grant are attached only if the file exists after saving;
                // otherwise the chooser still opens, carrying only the subject.
                if ((!new File(absolutePath).exists() ? null : new File(absolutePath)) != null) {
                    // The authority is read from the manifest metadata key "authorities" and must
                    // match a declared FileProvider.
                    Uri uriForFile = FileProvider.getUriForFile(context, ManifestMetaKt.getMetaData("authorities"), new File(absolutePath));
                    DebugLog.logWithTag("dev", "uri = " + uriForFile);
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // Lets the receiving app read the FileProvider URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uriForFile, intent.getType());
                }
                // Allows starting from a context that is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_to_friend)));
            }
        }
        return null;
    }
}
