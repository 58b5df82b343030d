/*
 * Draws a rounded outline around the given bounds on the main screen. It uses the stored corner
 * radius for both axes and a 2 dp stroke in a fixed color.
 */
package app.share;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.app.AppCompatActivity;

import com.melritor.ui.activity.MainActivity;

public final class RoundRectDecorator implements f6.a_2 {
    public final MainActivity activity;
    public final int cornerRadius;

    public RoundRectDecorator(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
        this.cornerRadius = i;
    }

    @Override
    public final void a(Canvas canvas, RectF rectF) {
        int i = MainActivity.initialPosition;
        AppCompatActivity appCompatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatActivity, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rectF, "rectF");
        // Converts 2 dp to pixels with rounding. At density 2.75 this gives (int)(5.5 + 0.5),
        // which is 6.
        int i2 = (int) ((appCompatActivity.getResources().getDisplayMetrics().density * 2.0f) + 0.5f);
        // A new Paint is built on every draw call.
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#FFF1748D"));
        paint.setStrokeWidth((float) i2);
        // STROKE draws only the outline, centered on the rectangle's edge, so half the stroke
        // falls outside rectF.
        paint.setStyle(Paint.Style.STROKE);
        float f = (float) this.cornerRadius;
        canvas.drawRoundRect(rectF, f, f, paint);
    }
}
