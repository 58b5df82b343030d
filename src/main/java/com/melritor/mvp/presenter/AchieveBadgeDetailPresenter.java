package com.melritor.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melritor.base.BasePresenter;

/**
 * Presenter of the badge detail screen: keeps the last share time and the bitmap helpers the share
 * image is drawn with.
 */
public class AchieveBadgeDetailPresenter extends BasePresenter {
    // When the share image was last made; taps within 1.5 s of it are ignored.
    public long lastShareTime;

    /** Frees a bitmap that is no longer drawn (null or already recycled: nothing). */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** A snapshot of the view at its measured size. */
    public static Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
