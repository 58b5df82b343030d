/*
 * Paints the layer behind a sibling NewColorVideoView, found by the id colorVideo in the same
 * parent, and cross-fades between two states. onDraw fills a background color and draws the
 * background bitmap. It then draws an overlay and a sun image at alpha, and the video bitmap plus
 * a white square at 255 minus alpha, so raising alpha hides the video frame and reveals the
 * overlay. startAlphaAnimation drives alpha and reports progress to a listener. topMargin comes
 * from the sibling's computeTopMargin for the video bitmap's width; it is computed on demand and
 * moved up by shrinkTopMargin.
 */
package com.melritor.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.no.color.R;
import app.util3.DebugLog;
import com.gardebex.free_diy.view.ColorShareController;
import com.gardebex.free_diy.view.LogUtil;

import java.lang.ref.WeakReference;

public class NewColorVideoBgView extends AppCompatImageView {

    /**
     * Parsed on every draw; replaced with a dark value in night mode.
     */
    public String bgColor = "#EDF8FF";
    public Paint bitmapPaint;
    public Paint rectPaint;
    public int transX;

    public Bitmap bgBitmap;
    public Bitmap overlayBitmap;
    public Bitmap videoBitmap;

    public float rectOffset;
    public float rectWidth;
    public RectF rect;
    /**
     * Ranges from 0 to 255; bitmapPaint uses it for the overlay and sun, and 255 minus it for the
     * video bitmap and square.
     */
    public int alpha;

    public boolean grayOnEnd = false;

    public Bitmap sunBitmap;
    /**
     * 60 dp in pixels, rounded: density 3 gives 180.5, then 180. This is the lower bound for
     * shrinkTopMargin.
     */
    public int headHeight;

    public int sunX;
    /**
     * 0 means not yet computed; onDraw fills it in once from the sibling when a sun bitmap exists.
     */
    public int sunY;

    public NewColorVideoBgView(@NonNull Context context) {
        this(context, null);
    }

    public NewColorVideoBgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewColorVideoBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        headHeight = (int) (context.getResources().getDisplayMetrics().density * 60 + 0.5f);
        if (app.util3.NightModeUtil.isNightMode(getContext())) {
            bgColor = "#2E2E33";
        }
        rect = new RectF();
        rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);
        bitmapPaint = new Paint();
    }

    /**
     * Sizes the Lottie view to the video bitmap and places it at the current transX and topMargin.
     * The view's layout params must be ConstraintLayout params for the cast. Does nothing before
     * videoBitmap is set.
     */
    public void setSunPosition(LottieAnimationView animationView) {
        if (videoBitmap == null) return;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) animationView.getLayoutParams();
        layoutParams.height = videoBitmap.getHeight();
        layoutParams.width = videoBitmap.getWidth();
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = transX;
        animationView.setLayoutParams(layoutParams);
    }

    private NewColorVideoView getColorVideoView() {
        ViewParent parentView = getParent();
        if (parentView instanceof ViewGroup) {
            View colorVideo = ((ViewGroup) parentView).findViewById(R.id.colorVideo);
            if (colorVideo instanceof NewColorVideoView) {
                return (NewColorVideoView) colorVideo;
            }
        }
        return null;
    }

    public float getTransXWithWidth() {
        return transX;
    }

    /**
     * Bottom edge of the video bitmap: refreshes topMargin, then adds the bitmap height, so 200
     * plus 300 gives 500. Returns 0 when there is no video bitmap.
     */
    public float getTransYWithHeight() {
        if (videoBitmap == null) return 0;
        updateTopMargin();
        DebugLog.logWithTag("zjx", "colorVideoTopMargin " + topMargin + " videoImg " + videoBitmap.getHeight());
        return topMargin + videoBitmap.getHeight();
    }

    /**
     * Leaves topMargin unchanged when the sibling is not found.
     */
    public final void updateTopMargin() {
        if (videoBitmap == null) return;
        NewColorVideoView colorVideoView = getColorVideoView();
        if (colorVideoView != null) {
            topMargin = colorVideoView.computeTopMargin(videoBitmap.getWidth());
        }
    }

    /**
     * Reads the same tag that startAlphaAnimation sets, so it is true while an animation runs.
     */
    public boolean isAnimating() {
        return getTag() != null;
    }

    // The view tag marks a running animation; a second call is ignored until it ends.
    public final void startAlphaAnimation(int from, int to, ColorVideoBgListener listener, boolean grayAfterEnd) {
        if (getTag() != null) {
            return;
        }
        setTag(Boolean.TRUE);
        // Held weakly, so the running animator does not keep the listener reachable.
        WeakReference<ColorVideoBgListener> listenerRef = new WeakReference<>(listener);
        // Runs for 800 ms with linear timing; progress is alpha / 255, so an alpha of 128 reports
        // about 0.502.
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(800L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            alpha = (Integer) animation.getAnimatedValue();
            ColorVideoBgListener bgListener = listenerRef.get();
            if (bgListener != null) {
                bgListener.onProgress(alpha * 1.0f / 255.0f);
            }
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // Runs on both cancel and end. Clearing the reference means a second run finds no
            // listener, so onFinish is reported once. Clearing the tag lets the next
            // startAlphaAnimation run.
            public final void finish() {
                ColorVideoBgListener bgListener = listenerRef.get();
                if (bgListener != null) {
                    bgListener.onFinish();
                }
                listenerRef.clear();
                NewColorVideoBgView view = NewColorVideoBgView.this;
                view.grayOnEnd = grayAfterEnd;
                view.setTag(null);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                finish();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                finish();
            }
        });
        animator.start();
    }

    /**
     * Fades a child and slides it by its height: ratio 0.25, height 200 and invertOnEnd -1 give
     * alpha 0.75 and translationY -50. While the child is unmeasured, nothing changes, not even
     * its alpha.
     */
    public final void applyFadeSlide(float ratio, final float invertOnEnd, View child) {
        float alpha = 1 - ratio;
        int height = child.getMeasuredHeight();
        if (height == 0) return;
        child.setAlpha(alpha);
        child.setTranslationY(ratio * height * invertOnEnd);
    }

    /**
     * Moves the video up 10 px per call while topMargin is above headHeight, and shifts the
     * sibling's transY by the same amount so both stay aligned. From 195 with headHeight 180, two
     * calls give 175, and further calls do nothing.
     */
    public void shrinkTopMargin() {
        if (topMargin > headHeight) {
            NewColorVideoView colorVideoView = getColorVideoView();
            if (colorVideoView != null) {
                colorVideoView.transY = colorVideoView.transY - 10;
            }
            topMargin = topMargin - 10;
            LogUtil.appendAndLog(LogUtil.newBuilder("tempMargin = ").append(topMargin).append(" mHeadHeight "), headHeight, "zjx");
        }
    }

    public interface ColorVideoBgListener {

        void onProgress(float progress);

        void onFinish();

    }

    /**
     * Top of the video bitmap in view pixels; 0 counts as unset and is recomputed in onDraw.
     */
    public int topMargin;

    @Override
    public void onDraw(Canvas canvas) {
        NewColorVideoView colorVideoView = getColorVideoView();
        // Nothing is drawn, not even the background, until the sibling and its share controller
        // exist.
        if (colorVideoView == null) {
            return;
        }
        ColorShareController share = colorVideoView.getColorShare();
        if (share == null) return;

        if (sunY == 0) {
            if (sunBitmap != null) {
                NewColorVideoView videoView = getColorVideoView();
                if (videoView != null) {
                    sunY = videoView.computeTopMargin(sunBitmap.getWidth());
                }
            }
        }

        bitmapPaint.setAlpha(alpha);
        int statusBarHeight = share.layoutInfo.topOffset;
        canvas.drawColor(Color.parseColor(bgColor));
        if (bgBitmap != null) canvas.drawBitmap(bgBitmap, 0, 0, null);
        if (overlayBitmap != null) canvas.drawBitmap(overlayBitmap, 0, 0, bitmapPaint);
        // Recomputed here, before the video bitmap and square are positioned with it.
        if (topMargin == 0) {
            updateTopMargin();
        }
        if (sunBitmap != null) canvas.drawBitmap(sunBitmap, sunX, sunY - 5, bitmapPaint);
        bitmapPaint.setAlpha(255 - alpha);

        if (videoBitmap != null) canvas.drawBitmap(videoBitmap, transX, topMargin, bitmapPaint);
        rectPaint.setAlpha(255 - alpha);
        float left = transX + rectOffset;
        float top = topMargin + rectOffset;
        // A square of side rectWidth, inset by rectOffset from the video bitmap's top-left corner
        // and moved down by the controller's top offset.
        rect.set(left, top + statusBarHeight, left + rectWidth, top + rectWidth + statusBarHeight);
        canvas.drawRect(rect, rectPaint);
    }
}
