package com.melritor.ui.view.cutView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.melritor.ui.activity.PreActivity;

/**
 * Shows a bitmap fitted into the view with a crop frame over it. The frame keeps the ratio of the
 * crop mode and is moved by dragging; dispatchToHandler writes the framed part to imageUri.
 */
public class VnCropImageView extends View {

    public enum CropMode { FREE, SQUARE, CUSTOM }

    public enum RotateDegrees {
        ROTATE_90D(90);

        public final int degrees;

        RotateDegrees(int degrees) {
            this.degrees = degrees;
        }
    }

    // Where the cropped image is written, and who hears of success (listener) or failure (callback).
    public Uri imageUri;
    public PreActivity.DismissDialogListener loadListener;
    public PreActivity.DismissDialogCallback loadCallback;
    public volatile boolean loading;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public Object dismissListener;
    public boolean pendingInvalidate;

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private float ratioX = 1f;
    private float ratioY = 1f;
    // Image and frame rectangles, in view coordinates.
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint maskPaint = new Paint();
    private float lastX;
    private float lastY;

    public VnCropImageView(Context context) {
        this(context, null);
    }

    public VnCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        maskPaint.setColor(0x99000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        if (mode == CropMode.SQUARE) {
            ratioX = 1f;
            ratioY = 1f;
        }
        layoutFrame();
    }

    public void setCustomRatio(int ratioX, int ratioY) {
        // A zero side has no ratio to keep.
        if (ratioX <= 0 || ratioY <= 0) {
            setCropMode(CropMode.FREE);
            return;
        }
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        setCropMode(CropMode.CUSTOM);
    }

    public void rotateImage(RotateDegrees degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix rotate = new Matrix();
        rotate.postRotate(degrees.degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
        layoutImage();
    }

    /**
     * Drops a pending success or failure notice that was posted to this view.
     */
    public void removeCallback(Runnable callback) {
        if (callback != null) {
            removeCallbacks(callback);
        }
    }

    /**
     * Crops the framed part (mirrored when the screen's preview is), writes it as PNG to imageUri and posts loadListener on success or
     * loadCallback on failure. Runs on the executor; handler is the screen's callback holder.
     */
    public static void dispatchToHandler(VnCropImageView view, Object handler) {
        boolean saved = false;
        try {
            Bitmap cropped = view.getCroppedBitmap();
            // The crop carries the preview's mirror.
            if (cropped != null && view.loadListener != null && view.loadListener.holder.isMirrored) {
                Matrix mirror = new Matrix();
                mirror.setScale(-1f, 1f);
                cropped = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(), cropped.getHeight(), mirror, false);
            }
            if (cropped != null && view.imageUri != null && view.imageUri.getPath() != null) {
                OutputStream out = new FileOutputStream(view.imageUri.getPath());
                try {
                    saved = cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.loading = false;
        Runnable notice = saved ? view.loadListener : view.loadCallback;
        if (notice != null) {
            view.post(notice);
        }
    }

    /**
     * The part of the bitmap under the crop frame, or null without a bitmap.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.width() <= 0) {
            return null;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = Math.max(0, Math.round((frameRect.left - imageRect.left) * scale));
        int top = Math.max(0, Math.round((frameRect.top - imageRect.top) * scale));
        int width = Math.min(bitmap.getWidth() - left, Math.round(frameRect.width() * scale));
        int height = Math.min(bitmap.getHeight() - top, Math.round(frameRect.height() * scale));
        if (width <= 0 || height <= 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    // Fits the bitmap centred into the view, then places the frame on it.
    private void layoutImage() {
        imageRect.setEmpty();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            imageRect.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
            matrix.setScale(scale, scale);
            matrix.postTranslate(imageRect.left, imageRect.top);
        }
        layoutFrame();
    }

    // The largest frame of the mode's ratio inside the image, centred; FREE takes the whole image.
    private void layoutFrame() {
        frameRect.set(imageRect);
        if (cropMode != CropMode.FREE && !imageRect.isEmpty()) {
            float w = imageRect.width();
            float h = w * ratioY / ratioX;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratioX / ratioY;
            }
            frameRect.set(imageRect.centerX() - w / 2f, imageRect.centerY() - h / 2f, imageRect.centerX() + w / 2f, imageRect.centerY() + h / 2f);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The frame moves with the finger but never leaves the image.
                float dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, event.getX() - lastX));
                float dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, event.getY() - lastY));
                frameRect.offset(dx, dy);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        // Dims the image outside the frame.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, maskPaint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, maskPaint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, maskPaint);
        canvas.drawRect(frameRect, framePaint);
    }
}
