/*
 * Draws a drawable inline in text at a fixed pixel size, taken from dp values and screen density.
 * getDrawable gives the drawable bounds of width by height. getSize reports that width and widens
 * the line's font metrics when the icon is taller than the text. getSize also sets adjustBaseline,
 * which draw reads afterwards: the icon is centred in the line when it fits inside the font
 * height, and otherwise sits on the line bottom. verticalOffset then lifts it in either case.
 */
package ui.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.MultiTaskHandler;
import app.resources.PremiumUtils;

import com.telbelix.vick.base.BaseApplication;

public final class IconSpan extends ImageSpan {
    public int width;
    public int height;
    public int verticalOffset;
    public boolean adjustBaseline;

    public IconSpan(@NonNull BaseApplication context, int drawableRes) {
        super(context, drawableRes, ALIGN_CENTER);
        // Converts 25dp to pixels, rounded to the nearest pixel: at density 2.0 this gives 50.5,
        // truncated to 50; at density 1.5 it gives 38.
        this.width = (int) (MultiTaskHandler.displayMetricsOf(PremiumUtils.application,"context").density * 25.0F + 0.5F);
        this.height = (int) (MultiTaskHandler.displayMetricsOf(PremiumUtils.application,"context").density * 25.0F + 0.5F);
        this.verticalOffset = 10;
        this.adjustBaseline = false;
    }

    /**
     * Leaves width, height and verticalOffset at 0, so getDrawable bounds the drawable to an empty
     * rectangle until those public fields are assigned.
     */
    public IconSpan(Context context, int drawableRes, int verticalAlignment) {
        super(context, drawableRes, verticalAlignment);
    }

    /**
     * An icon of widthDp x heightDp (rounded to pixels) lifted by verticalOffset pixels.
     */
    public IconSpan(Context context, int drawableRes, int widthDp, int heightDp, int verticalOffset) {
        super(context, drawableRes, ALIGN_CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 24dp at density 2.75 is 66.0
        // plus 0.5, which gives 66.
        this.width = (int) (density * widthDp + 0.5F);
        this.height = (int) (density * heightDp + 0.5F);
        this.verticalOffset = verticalOffset;
    }

    /**
     * A square icon of sizeDp x sizeDp lifted by verticalOffset pixels.
     */
    public IconSpan(Context context, int drawableRes, int sizeDp, int verticalOffset) {
        this(context, drawableRes, sizeDp, sizeDp, verticalOffset);
    }

    public final void resetVerticalOffset() {
        // Sets the offset to 3 pixels, whatever value a constructor gave it.
        verticalOffset = 3;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // The translation is undone by restore, so text drawn after the span is not shifted.
        canvas.save();
        // In the centred case the drawable's top lands at line centre minus half its height. With
        // top 0, bottom 60 and height 40: 60 - (30 - 20) = 50, then 50 - 40 = 10, so the icon
        // spans 10 to 50. Otherwise 60 - 40 = 20, so it spans 20 to 60.
        int transY = this.adjustBaseline ? bottom - (((bottom - top) / 2) -
                (drawable.getBounds().height() / 2)) : bottom;
        transY -= drawable.getBounds().bottom;
        canvas.translate(x, (float) (transY - verticalOffset));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        // Bounds are reset on every call, so size changes made through the public fields take
        // effect on the next layout or draw.
        Drawable drawable = super.getDrawable();
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, int start, int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            // With a font from ascent -32 to descent 8 (height 40) and a 50-pixel icon, the offset
            // is 5. Ascent becomes -37 and descent 13, so the line grows evenly above and below.
            if (drHeight > fontHeight) {
                this.adjustBaseline = false;
                int topBottomOffset = (drHeight - fontHeight) / 2;
                fontMetricsInt.ascent = fmPaint.ascent - topBottomOffset;
                fontMetricsInt.top = fmPaint.ascent - topBottomOffset;
                fontMetricsInt.bottom = fmPaint.descent + topBottomOffset;
                fontMetricsInt.descent = fmPaint.descent + topBottomOffset;
            } else {
                // When the icon fits, the metrics cover exactly its height above the baseline, and
                // draw centres it in the line.
                this.adjustBaseline = true;
                fontMetricsInt.ascent = -rect.bottom;
                fontMetricsInt.descent = 0;
                fontMetricsInt.top = fontMetricsInt.ascent;
                fontMetricsInt.bottom = 0;
            }
        }
        // The advance width is the right bound, which equals width.
        return rect.right;
    }

}
