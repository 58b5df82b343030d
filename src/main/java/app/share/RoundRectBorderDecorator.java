/*
 * Draws a white rounded-rectangle outline into the given rectangle, sized by the density of the
 * captured MainActivity. The radius given at construction is used for both corner axes.
 */
package app.share;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.melritor.ui.activity.MainActivity;

import f6.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class RoundRectBorderDecorator implements a_2 {
    public final MainActivity activity;

    public final int cornerRadius;

    public RoundRectBorderDecorator(MainActivity activity, int radius) {
        this.activity = activity;
        this.cornerRadius = radius;
    }

    @Override
    public final void a(Canvas canvas, RectF rectF) {
        final int i = MainActivity.initialPosition;
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(rectF, "rectF");
        // Converts 2 dp to pixels and rounds to the nearest integer: density 2.75 gives 5.5 + 0.5
        // = 6, and density 1.5 gives 3.5, which truncates to 3.
        final int strokeWidth = (int) (2 * mainActivity.getResources().getDisplayMetrics().density + 0.5f);
        // A new Paint is made on each call. STROKE style draws only the outline, with half the
        // stroke width falling on each side of the rectangle's edge.
        final Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }
}
