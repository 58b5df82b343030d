package com.melritor.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.melritor.dao.data.DataBaseManager;
import com.melritor.mvp.presenter.BaseSharePresenter;
import com.melritor.ui.activity.BaseLoginActivity;
import com.no.color.R;

import app.adsmanager.CommonAdUmManager;

/**
 * The share screen's frame modes. The share files carry the same number ("_mode1".."_mode3"), and
 * the analytics events report it.
 */
public final class ShareModeConfig {

    public enum ShareMode {
        MODE1(1), MODE2(2), MODE3(3);

        private final int analyticsIndex;

        ShareMode(int analyticsIndex) {
            this.analyticsIndex = analyticsIndex;
        }

        public int getAnalyticsIndex() {
            return analyticsIndex;
        }
    }

    /** Width of the share video, and its height without the signature band (even, for the encoder). */
    private static final int VIDEO_SIZE = 720;
    private static final int SIGN_HEIGHT = 96;
    private static final int PADDING = 40;

    private int canvasW;
    private int canvasH;
    private float oneSquareSizeInVideo;
    private float picLocationX;
    private float picLocationY;
    private boolean waterMark;
    private boolean sign;
    private Context context;
    private final Paint grayPaint = new Paint();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bmpLogo;
    private Bitmap endImportBitmap;
    private Bitmap waterMarkBitmap;
    private Bitmap headBitmap;
    private String userName;

    private ShareModeConfig() {
    }

    /**
     * The layout of one share video: the picture is fitted into a VIDEO_SIZE square less the
     * padding, in whole-pixel squares, and centred; a signature band is added below when sign is on.
     */
    public static ShareModeConfig getShareModeConfig(Context context, int columns, int rows, boolean waterMark, boolean sign) {
        ShareModeConfig config = new ShareModeConfig();
        config.context = context;
        config.waterMark = waterMark;
        config.sign = sign;
        config.canvasW = VIDEO_SIZE;
        config.canvasH = VIDEO_SIZE + (sign ? SIGN_HEIGHT : 0);
        int area = VIDEO_SIZE - PADDING - PADDING;
        config.oneSquareSizeInVideo = Math.max(1, area / Math.max(1, Math.max(columns, rows)));
        config.picLocationX = (area - columns * config.oneSquareSizeInVideo) / 2f;
        config.picLocationY = (area - rows * config.oneSquareSizeInVideo) / 2f;
        // Unrevealed cells of the background option: grey and faint
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        config.grayPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
        config.grayPaint.setAlpha(90);
        return config;
    }

    public int getCanvasW() {
        return canvasW;
    }

    public int getCanvasH() {
        return canvasH;
    }

    public float getPadding() {
        return PADDING;
    }

    public float getOneSquareSizeInVideo() {
        return oneSquareSizeInVideo;
    }

    public float getPicLocationX() {
        return picLocationX;
    }

    public float getPicLocationY() {
        return picLocationY;
    }

    public Paint getGrayPaint() {
        return grayPaint;
    }

    public Bitmap getBmpLogo() {
        return bmpLogo;
    }

    public void setBmpLogo(Bitmap bmpLogo) {
        this.bmpLogo = bmpLogo;
    }

    public Bitmap getEndImportBitmap() {
        return endImportBitmap;
    }

    public void setEndImportBitmap(Bitmap endImportBitmap) {
        this.endImportBitmap = endImportBitmap;
    }

    /** The imported picture fills the picture square. */
    public int getEndImportPicRealSize() {
        return VIDEO_SIZE - PADDING - PADDING;
    }

    public float getEndImportPicRealX() {
        return endImportBitmap == null ? PADDING : (canvasW - endImportBitmap.getWidth()) / 2f;
    }

    public float getEndImportPicRealY() {
        return endImportBitmap == null ? PADDING : PADDING + (getEndImportPicRealSize() - endImportBitmap.getHeight()) / 2f;
    }

    /** Loads the watermark and, for the signature, the user's head and name. */
    public void initBitmap() {
        if (waterMark && waterMarkBitmap == null) {
            waterMarkBitmap = BitmapFactory.decodeResource(context.getResources(),
                    CommonAdUmManager.Companion.getInstance().getWatermarkRes());
        }
        if (sign && headBitmap == null) {
            headBitmap = BaseSharePresenter.loadUserHeadBitmap(DataBaseManager.getInstance().getUserHead());
            userName = BaseLoginActivity.getUserName2();
        }
    }

    /** The frame around the picture square. */
    public void drawBgBitmap(Canvas canvas) {
        canvas.drawColor(Color.parseColor("#F0F7FF"));
    }

    /** The white square the picture is drawn on. */
    public void drawPicBgColor(Canvas canvas) {
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawRect(PADDING, PADDING, VIDEO_SIZE - PADDING, VIDEO_SIZE - PADDING, paint);
    }

    /** A thin shadow line around the picture square. */
    public void drawMode3PicShadow(Canvas canvas) {
        paint.setAlpha(255);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.parseColor("#D0D8E0"));
        canvas.drawRect(PADDING - 1, PADDING - 1, VIDEO_SIZE - PADDING + 1, VIDEO_SIZE - PADDING + 1, paint);
        paint.setStyle(Paint.Style.FILL);
    }

    /** The user's head and name in the band below the picture, when the signature is on. */
    public void drawSign(Canvas canvas) {
        if (!sign) {
            return;
        }
        float top = VIDEO_SIZE;
        float left = PADDING;
        if (headBitmap != null && !headBitmap.isRecycled()) {
            canvas.drawBitmap(headBitmap, left, top + (SIGN_HEIGHT - headBitmap.getHeight()) / 2f, null);
            left += headBitmap.getWidth() + PADDING / 2f;
        }
        if (userName != null) {
            paint.setAlpha(255);
            paint.setColor(Color.parseColor("#3E3E3E"));
            paint.setTextSize(30f);
            canvas.drawText(userName, left, top + SIGN_HEIGHT / 2f + 10f, paint);
        }
    }

    public void drawWaterMark(Canvas canvas) {
        drawWaterMarkWithAlpha(canvas, 255);
    }

    /** The watermark in the lower right corner of the picture square. */
    public void drawWaterMarkWithAlpha(Canvas canvas, int alpha) {
        if (waterMarkBitmap == null || waterMarkBitmap.isRecycled()) {
            return;
        }
        paint.setAlpha(alpha);
        canvas.drawBitmap(waterMarkBitmap, VIDEO_SIZE - PADDING - waterMarkBitmap.getWidth(),
                VIDEO_SIZE - PADDING - waterMarkBitmap.getHeight(), paint);
        paint.setAlpha(255);
    }

    public void recycleAll() {
        Bitmap[] bitmaps = {bmpLogo, endImportBitmap, waterMarkBitmap, headBitmap};
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bmpLogo = null;
        endImportBitmap = null;
        waterMarkBitmap = null;
        headBitmap = null;
    }
}
