package com.melritor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.gardebex.free_diy.common.DiyViewHelper;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Overlay of the DIY canvas: where the finger paints a box, a ring of the painted colour grows from
 * the box and fades out.
 */
public class DiyFingerBombView extends View {
    /** How long one burst lasts, in ms. */
    private static final long DURATION = 300L;

    public DiyViewHelper viewHelper;
    private final ArrayList<Burst> bursts = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private static final class Burst {
        final float x;
        final float y;
        final int color;
        final long start;

        Burst(float x, float y, int color, long start) {
            this.x = x;
            this.y = y;
            this.color = color;
            this.start = start;
        }
    }

    public DiyFingerBombView(Context context) {
        this(context, null);
    }

    public DiyFingerBombView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    /** Starts a burst at (x, y) on the screen in the given colour. */
    public void bomb(float x, float y, int color) {
        bursts.add(new Burst(x, y, color, System.currentTimeMillis()));
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One box on the screen: the grid cell times the zoom.
        float cell = 40f;
        if (viewHelper != null) {
            cell = viewHelper.dataHelper.getOnePixelWidth() * viewHelper.getScaleX();
        }
        long now = System.currentTimeMillis();
        Iterator<Burst> iterator = bursts.iterator();
        while (iterator.hasNext()) {
            Burst burst = iterator.next();
            float t = (now - burst.start) / (float) DURATION;
            if (t >= 1f) {
                iterator.remove();
                continue;
            }
            paint.setColor(burst.color);
            paint.setAlpha((int) ((1f - t) * 255));
            paint.setStrokeWidth(Math.max(2f, cell / 6f));
            canvas.drawCircle(burst.x, burst.y, cell * (0.5f + t), paint);
        }
        if (!bursts.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
