/*
 * Draws five bars. createChildren gives each bar a vertical-scale animation and a start delay that
 * grows with its index, and onBoundsChange places the bars side by side in equal slots of the draw
 * area.
 */
package indicator;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Build;
import animation.AnimatorBuilder;
import drawable.AnimatorSpec;
import drawable.IndicatorDrawable;
import drawable.IndicatorSegment;

public final class WaveIndicatorDrawable extends IndicatorDrawable {
    @Override
    public final IndicatorSegment[] createChildren() {
        BarAnimationSpec[] specs = new BarAnimationSpec[5];
        for (int i = 0; i < specs.length; i++) {
            BarAnimationSpec spec = new BarAnimationSpec();
            spec.scaleY = 0.4f;
            specs[i] = spec;
            // Each bar starts its animation 100 ms after the previous one
            if (Build.VERSION.SDK_INT >= 24) {
                // On API 24 and up the delays run 600, 700, 800, 900 and 1000 ms; below that they
                // run -1200 through -800.
                spec.animationDelay = (i * 100) + 600;
            } else {
                spec.animationDelay = (i * 100) - 1200;
            }
        }
        return specs;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect r = IndicatorSegment.getDrawBounds(bounds);
        int width = r.width() / getChildCount();
        // Uses the constant 5 rather than the child count; a 500-pixel area with five children
        // gives 100-pixel slots and 60-pixel bars, with 20 pixels on each side.
        int barWidth = (r.width() / 5) * 3 / 5;

        // Each bar gets its own slot, shifted right by a fifth of the slot width
        for (int i = 0; i < getChildCount(); i++) {
            IndicatorSegment segment = getChildAt(i);
            int startX = width * i + r.left + width / 5;
            segment.setDrawBounds(startX, r.top, startX + barWidth, r.bottom);
        }
    }

    public final class BarAnimationSpec extends AnimatorSpec {
        @Override
        public final ValueAnimator createAnimator() {
            Float low = 0.4f;
            // Over 1200 ms, scale rises from 0.4 to 1 by 240 ms, returns to 0.4 by 480 ms, then
            // holds.
            float[] fractions = {0f, 0.2f, 0.4f, 1f};
            AnimatorBuilder builder = new AnimatorBuilder(this);
            Float[] values = {low, 1f, low, low};
            builder.addFloatKeyframes(fractions, IndicatorSegment.SCALE_Y, values);
            builder.duration = 1200L;
            builder.easing(fractions);
            return builder.build();
        }
    }
}
