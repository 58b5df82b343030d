/*
 * Receives a bitmap from a Glide load and shows it in the town activity's logo view. The view is
 * resized so the image keeps the share of the screen it has against a 1080x1920 layout. Both
 * callbacks do nothing while the activity binding is null.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.databinding.ActivityTownLayoutBinding;
import com.melritor.ui.activity.TownActivity;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;
import app.util3.DebugLog;

public final class TownLogoTarget extends CustomTarget {
    public final TownActivity activity;

    public TownLogoTarget(TownActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Object bitmapObj, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) bitmapObj;
        TownActivity townActivity = this.activity;
        if (townActivity.binding != null) {
            BaseApplication context = PremiumUtils.application;
            int bitmapWid = bitmap.getWidth();
            int bitmapHei = bitmap.getHeight();
            ImageView imageView = ((ActivityTownLayoutBinding) townActivity.binding).townLogo;
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            DisplayMetrics metrics = MultiTaskHandler.displayMetricsOf(context, "context");

            // Logo artwork is sized for a 1080x1920 screen; scale it to the real width and usable height
            int dpWid = (int) ((float) (bitmapWid / 1080.0f) * (float) metrics.widthPixels);
            // For example, a 540 px wide bitmap on a 1440 px wide screen becomes (540 / 1080) *
            // 1440 = 720 px.
            layoutParams.width = dpWid;
            int scrHei = context.getResources().getDisplayMetrics().heightPixels;
            // The status bar height is looked up by name from the platform's status_bar_height
            // dimension.
            int statusbarResId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusbarHei = context.getResources().getDimensionPixelOffset(statusbarResId);
            // For example, a 480 px tall bitmap on a 2400 px screen with a 100 px status bar gets
            // (480 / 1920) * 2300 = 575 px.
            int dpHei = (int) ((float) (bitmapHei / 1920.0f) * (float) (scrHei - statusbarHei));
            layoutParams.height = dpHei;
            imageView.setImageBitmap(bitmap);
            DebugLog.logWithTag("dev", "town logo show success");
        }
    }

    /**
     * Resets the logo view so it no longer shows the bitmap that Glide is releasing.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if (this.activity.binding != null) {
            ((ActivityTownLayoutBinding) this.activity.binding).townLogo.setImageDrawable(placeholder);
        }
    }
}
