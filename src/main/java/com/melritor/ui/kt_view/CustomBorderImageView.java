/*
 * Image view that can draw a rounded background fill, clips the image to a rounded rectangle, and
 * strokes a border over it in a solid color or a linear gradient. The constructor reads all
 * settings from XML attributes. onDraw recomputes the geometry on every pass from the view size
 * and the current fields, reusing clipPath and the two RectF fields between its steps. The setters
 * only store values and request no redraw, so callers must invalidate after changing them.
 */
package com.melritor.ui.kt_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.ranges.RangesKt;
import com.gardebex.free_diy.view.TrigUtils;
import com.no.color.R;

@StabilityInferred(parameters = 0)
public final class CustomBorderImageView extends AppCompatImageView {
    public float borderWidth;
    public float borderRadius;
    public boolean outerBorder;
    public float borderAngle;

    /**
     * Border colors: one entry gives a solid stroke, and two or more give a gradient. onDraw reads
     * colors[0], so the array needs at least one entry.
     */
    public int[] colors;

    public int bgColor;

    public final Paint strokePaint;

    public final Paint fillPaint;

    /**
     * Shared by the background clip and the image clip; it is reset before each use.
     */
    public final Path clipPath;

    public final RectF borderRect;

    public final RectF fillRect;

    public CustomBorderImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Both this true and the opaque black default below are overwritten once the attributes
        // are read; the XML default for outerBorder is false.
        this.outerBorder = true;
        this.colors = new int[]{-16777216};
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        this.strokePaint = paint;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        fill.setStyle(Paint.Style.FILL);
        this.fillPaint = fill;
        this.clipPath = new Path();
        this.borderRect = new RectF();
        this.fillRect = new RectF();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomBorderImageView);

        this.borderWidth = typedArray.getDimension(R.styleable.CustomBorderImageView_borderImg_borderWidth, 0.0f);
        this.borderRadius = typedArray.getDimension(R.styleable.CustomBorderImageView_borderImg_borderRadius, 0.0f);
        this.outerBorder = typedArray.getBoolean(R.styleable.CustomBorderImageView_borderImg_isOuterBorder, false);
        this.borderAngle = typedArray.getFloat(R.styleable.CustomBorderImageView_borderImg_borderAngle, 0.0f);
        int resourceId = typedArray.getResourceId(R.styleable.CustomBorderImageView_borderImg_borderColorsArray, 0);
        int startColor = typedArray.getColor(R.styleable.CustomBorderImageView_borderImg_startColor, 0);
        int endColor = typedArray.getColor(R.styleable.CustomBorderImageView_borderImg_endColor, 0);
        int borderColor = typedArray.getColor(R.styleable.CustomBorderImageView_borderImg_borderColor, -16777216);
        this.bgColor = typedArray.getColor(R.styleable.CustomBorderImageView_borderImg_bgColor, 0);
        int[] borderColors;
        // A color array resource wins, then a start/end pair, then the single borderColor. The
        // pair is used when either end is non-zero, so setting only startColor gives {startColor,
        // 0}, a gradient that fades to fully transparent.
        if (resourceId != 0) {
            borderColors = context.getResources().getIntArray(resourceId);
        } else if (startColor == 0 && endColor == 0) {
            borderColors = new int[]{borderColor};
        } else {
            borderColors = new int[]{startColor, endColor};
        }
        this.colors = borderColors;
        typedArray.recycle();
    }

    public final int getBgColor() {
        return this.bgColor;
    }

    public final float getBorderAngle() {
        return this.borderAngle;
    }

    public final float getBorderRadius() {
        return this.borderRadius;
    }

    public final float getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float width = (float) getWidth();
        float height = (float) getHeight();
        // Nothing is drawn, not even the image, until the view has a positive size.
        if (width <= 0.0f || height <= 0.0f) {
            return;
        }

        RectF innerRect = this.borderRect;
        RectF outerRect = this.fillRect;
        float outerRadius;
        float innerRadius;
        // Outer mode example: with borderRadius 12 and borderWidth 4, the image occupies the rect
        // inset by 4 with corner radius 8. A borderWidth of 16 would clamp the inner radius to 0.
        if (this.outerBorder) {
            // The image is inset by the border width, the border is drawn around it.
            float inset = this.borderWidth;
            innerRect.set(inset, inset, width - inset, height - inset);
            innerRadius = RangesKt.coerceAtLeast(this.borderRadius - this.borderWidth, 0.0f);
            outerRect.set(0.0f, 0.0f, width, height);
            outerRadius = this.borderRadius;
        } else {
            innerRect.set(0.0f, 0.0f, width, height);
            outerRect.set(0.0f, 0.0f, width, height);
            innerRadius = this.borderRadius;
            outerRadius = innerRadius;
        }
        int color = this.bgColor;
        // A bgColor of 0 skips the fill. Otherwise the fill is clipped to the outer rounded rect,
        // so its corners match the border.
        if (color != 0) {
            Paint paint = this.fillPaint;
            paint.setColor(color);
            canvas.save();
            Path path = this.clipPath;
            path.reset();
            path.addRoundRect(outerRect, outerRadius, outerRadius, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawRect(outerRect, paint);
            canvas.restore();
        }

        canvas.save();
        Path imagePath = this.clipPath;
        imagePath.reset();
        imagePath.addRoundRect(innerRect, innerRadius, innerRadius, Path.Direction.CW);
        canvas.clipPath(imagePath);
        // The superclass draws the image inside the rounded clip. restore then removes the clip so
        // the border can extend outside it.
        super.onDraw(canvas);
        canvas.restore();

        if (this.borderWidth > 0.0f) {
            Paint borderPaint = this.strokePaint;
            borderPaint.setStrokeWidth(this.borderWidth);
            float halfStroke = this.borderWidth / 2.0f;

            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view. A new RectF is created on each draw.
            RectF strokeRect = new RectF(halfStroke, halfStroke, width - halfStroke, height - halfStroke);
            if (this.colors.length >= 2) {
                // Gradient line through the center at the border angle, long enough to span the rect.
                double radians = Math.toRadians(this.borderAngle);

                float rectWidth = strokeRect.width();
                float rectHeight = strokeRect.height();
                float centerX = strokeRect.centerX();
                float centerY = strokeRect.centerY();

                // Length of the rect's projection onto the gradient direction. At angle 0, sin is
                // 0 and cos is 1, so extent equals the rect height, the start point is (centerX,
                // top of strokeRect) and endY is its bottom.
                float extent = (float) ((Math.abs(Math.sin(radians)) * ((double) rectWidth)) + (Math.abs(Math.cos(radians)) * ((double) rectHeight)));
                float halfLength = extent / 2.0f;
                double cx = centerX;
                double radius = halfLength;
                float endX = (float) TrigUtils.offsetByAngle(radians, radius, cx);
                float endY = (float) (((double) centerY) + (Math.cos(radians) * radius));
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                int[] gradientColors = this.colors;

                // The start point mirrors the end point through the center. CLAMP extends the
                // first and last colors beyond the two ends.
                borderPaint.setShader(new LinearGradient((float) (cx - (Math.sin(radians) * radius)), (float) (((double) centerY) - (radius * Math.cos(radians))), endX, endY, gradientColors, (float[]) null, tileMode));
            } else {
                // The shader is cleared here because a shader left over from an earlier gradient
                // draw would override the plain color.
                borderPaint.setShader(null);
                borderPaint.setColor(this.colors[0]);
            }
            // Matching corner radius for the half-inset path, clamped at 0; for example, radius 12
            // and width 4 give 10.
            float strokeRadius = RangesKt.coerceAtLeast(this.borderRadius - halfStroke, 0.0f);
            canvas.drawRoundRect(strokeRect, strokeRadius, strokeRadius, borderPaint);
        }
    }

    public final void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public final void setBorderAngle(float borderAngle) {
        this.borderAngle = borderAngle;
    }

    public final void setBorderRadius(float borderRadius) {
        this.borderRadius = borderRadius;
    }

    public final void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public final void setOuterBorder(boolean outerBorder) {
        this.outerBorder = outerBorder;
    }
}
