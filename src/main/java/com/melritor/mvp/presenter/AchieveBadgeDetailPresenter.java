package com.melritor.mvp.presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.melritor.base.BaseModel;
import com.melritor.base.BasePresenter;

import app.mvp.BaseView;

/**
 * Presenter of the badge detail screen: holds the time of the last badge share and the bitmap
 * helpers the share image is drawn with.
 */
public class AchieveBadgeDetailPresenter extends BasePresenter<BaseView, BaseModel> {
    /**
     * When the badge was last shared, in milliseconds; taps within 1.5 s of it are ignored.
     */
    public long lastShareTime;

    /**
     * Draws the view, at its current size, into a new ARGB_8888 bitmap.
     */
    public static Bitmap createViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Frees the bitmap's pixels unless it is null or already recycled.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
