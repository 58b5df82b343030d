/*
 * Refresh footer that draws three dots which shrink and grow in turn while loading. The
 * constructor reads the spinner style and both colors from theme attributes. onStartAnimator
 * switches the paint to secondaryColor and records the start time. dispatchDraw derives each dot's
 * phase from the elapsed time and keeps invalidating itself while animating. onFinish stops the
 * loop and restores primaryColor, so primaryColor is the idle color and secondaryColor the loading
 * color.
 */
package ui.loading;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.melritor.ui.activity.MoreDetailActivity;
import theme2.ThemeAttrs;
import app.factory.DisplayUtils;

public final class BouncingDotsView extends SimpleComponent implements RefreshFooter {
    private static final int DOT_COUNT = 3;
    private static final int DOT_DELAY = 120;
    private static final int ANIMATION_DURATION = 750;

    @ColorInt
    public int primaryColor = 0xFFEEEEEE;
    @ColorInt
    public int secondaryColor = 0xFFE75946;
    public final Paint paint;
    /**
     * Zero until onStartAnimator runs. Because only elapsed time drives the phases, restarting
     * resets every dot to the same point in its cycle.
     */
    public long animStartTime = 0;
    public final float dotSpacing;
    public boolean animating = false;
    /**
     * Set by setSecondaryColor so that setPrimaryColors does not replace a secondary color chosen
     * explicitly.
     */
    public boolean hasCustomColor;
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public boolean colorsSet;

    public BouncingDotsView(MoreDetailActivity context) {
        super(context, null, 0);
        setMinimumHeight(DisplayUtils.dpToPx(60.0F));
        TypedArray a = context.obtainStyledAttributes(null, ThemeAttrs.ids);
        paint = new Paint();
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        mSpinnerStyle = SpinnerStyle.Translate;
        int ordinal = a.getInt(1, 0);
        // Index 1 holds an ordinal into SpinnerStyle.values. An ordinal outside that array throws here;
        // when the attribute is absent, the default 0 picks the first value.
        mSpinnerStyle = SpinnerStyle.values[ordinal];
        // Attribute index 2 holds the primary color and index 0 the secondary color; an absent
        // attribute keeps the field default.
        if (a.hasValue(2)) {
            primaryColor = a.getColor(2, 0);
            colorsSet = true;
            if (!animating) paint.setColor(primaryColor);
        }
        if (a.hasValue(0)) {
            setSecondaryColor(a.getColor(0, 0));
        }
        // Recycled only after every attribute read, since the TypedArray must not be used
        // afterwards.
        a.recycle();
        dotSpacing = DisplayUtils.dpToPx(4.0F);
    }

    @Override
    public final int onFinish(@NonNull final RefreshLayout layout, boolean success) {
        animating = false;
        animStartTime = 0l;
        paint.setColor(primaryColor);
        return 0;
    }

    @Override
    public final void onStartAnimator(@NonNull final RefreshLayout layout, int height, int extendHeight) {
        // The guard keeps a repeated start from resetting animStartTime and making the dots jump.
        if (!animating) {
            invalidate();
            animating = true;
            animStartTime = System.currentTimeMillis();
            paint.setColor(secondaryColor);
        }
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        float radius = (float) Math.min(w, h);
        // The two gaps are removed and the rest split into three diameters. With a 300x60 px view
        // and an 8 px spacing, dotRadius is (60-16)/2/3 ≈ 7.33 and the step between centers is ≈
        // 22.67. startX is 150-22.67 ≈ 127.33, so the middle dot sits at 150, the horizontal
        // center.
        float dotRadius = ((radius - (2f * dotSpacing)) / 2f / 3f);
        float dotSpacingTotal = dotRadius * 2f + dotSpacing;
        float startX = w / 2f - dotSpacingTotal;
        float centerY = h / 2f;

        long currentTime = System.currentTimeMillis();

        for (int i = 0; i < DOT_COUNT; i++) {
            float localProgress;
            // Each dot starts its cycle a little later than the previous one
            long dotStartTime = (i + 1) * DOT_DELAY;
            // Dot i lags the start by (i+1)*120 ms and reads as progress 0 until then. At 500 ms
            // after start the progress values are 380/750 ≈ 0.51, 260/750 ≈ 0.35 and 140/750 ≈
            // 0.19.
            long elapsedRelative = currentTime - animStartTime - dotStartTime;
            if (elapsedRelative > 0) {
                long cycleTime = elapsedRelative % ANIMATION_DURATION;
                localProgress = (float) cycleTime / ANIMATION_DURATION;
            } else {
                localProgress = 0;
            }

            float scale = interpolator.getInterpolation(localProgress);
            // save and restore keep one dot's translate and scale from adding up on the next dot.
            canvas.save();
            float dotCenterX = startX + i * (dotSpacing + 2f * dotRadius);
            canvas.translate(dotCenterX, centerY);

            // An interpolated value s below 0.5 shrinks the dot from 1 toward 0.3 via 1-1.4s. From
            // 0.5 upward, 1.4s-0.4 grows it from 0.3 back to 1 at s=1, so the size is continuous
            // at the switch.
            if (scale < 0.5f) {
                float targetScale = 1f - (scale * 2f * 0.7f);
                canvas.scale(targetScale, targetScale);
            } else {
                float targetScale = (scale * 2f * 0.7f) - 0.4f;
                canvas.scale(targetScale, targetScale);
            }

            canvas.drawCircle(0, 0, dotRadius, paint);
            canvas.restore();
        }
        super.dispatchDraw(canvas);
        // Self-invalidation drives the animation frame by frame. Once onFinish clears animating,
        // drawing stops after the next frame.
        if (animating) invalidate();
    }

    public final void setSecondaryColor(@ColorInt int colorInt) {
        secondaryColor = colorInt;
        hasCustomColor = true;
        // When idle, the new color is not painted until the next onStartAnimator switches the
        // paint to it.
        if (animating) paint.setColor(secondaryColor);
    }

    public final void resetStyle() {
        mSpinnerStyle = SpinnerStyle.FixedBehind;
    }

    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // With at least two colors and no explicit secondary color, colors[0] becomes the
        // secondary color. hasCustomColor is then cleared again so later calls can still replace
        // it.
        if (!hasCustomColor && colors.length > 1) {
            setSecondaryColor(colors[0]);
            hasCustomColor = false;
        }
        if (!colorsSet) {
            if (colors.length > 1) {
                primaryColor = colors[1];
                colorsSet = true;
                if (!animating) paint.setColor(primaryColor);
            } else if (colors.length > 0) {
                // A single color is softened by layering a translucent white over it before use as
                // the primary color.
                int color = ColorUtils.compositeColors(0x99FFFFFF, colors[0]);
                primaryColor = color;
                colorsSet = true;
                if (!animating) paint.setColor(primaryColor);
            }
            // colorsSet always ends false here, so a later call can update primaryColor again.
            colorsSet = false;
        }
    }
}
