/*
 * Holds one animation segment: its start and end values, the frame where it begins and optionally
 * where it ends, and interpolators for the whole value or for x and y separately. Start and end
 * progress come from the frames and the composition on first request and are then cached.
 * Keyframes built without a composition always report the range 0 to 1. The other public cache
 * fields start at sentinel values and are never filled by this class.
 */
package animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    @Nullable
    public final LottieComposition composition;
    public final float startFrame;
    /**
     * Null means the segment runs to the end, which gives an end progress of 1.
     */
    @Nullable
    public Float endFrame;

    @Nullable
    public final T startValue;
    @Nullable
    
    public T endValue;

    @Nullable
    public final Interpolator interpolator;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    /**
     * Both point caches start as null and are not set anywhere in this class.
     */
    @SuppressWarnings("WeakerAccess")
    public    PointF cachedStartPoint = null;
    @SuppressWarnings("WeakerAccess")
    public PointF cachedEndPoint = null;

    // Sentinel values mark caches that have not been filled yet.
    public float cachedFloatStartValue = -3987645.8f;
    public float cachedFloatEndValue = -3987645.8f;
    public int cachedIntStartValue = 784923401;
    public int cachedIntEndValue = 784923401;

    /**
     * Float.MIN_VALUE is the smallest positive float and marks a progress not yet computed; a real
     * progress equal to it would be recomputed on every call.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    /**
     * Uses one interpolator for the whole value, leaving the x and y interpolators null.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Takes all three interpolators, so a keyframe can carry both whole value and per axis
     * interpolation.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per axis form with no end frame: the values arrive as Object and are cast unchecked to T, so
     * a wrong type fails only later where T is used; a null endFrame makes end progress 1.
     */
    public Keyframe(LottieComposition composition, @Nullable Object startValue, @Nullable Object endValue,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Builds a constant keyframe: the same start and end value, no interpolators so isStatic is
     * true, and no composition so progress is 0 to 1.
     */
    @SuppressWarnings("WeakerAccess")
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Uses the same constant layout as the single value form, but casts two d5.d values unchecked
     * to T.
     */
    @SuppressWarnings("WeakerAccess")
    public Keyframe(d5.d startValue, d5.d endValue) {
        this.composition = null;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * True only when all three interpolators are null, as in both constant constructors.
     */
    @SuppressWarnings("WeakerAccess")
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Subtracts composition.k from startFrame and divides by composition.c(); e.g. k=0 and c()=60
     * turn frame 30 into 0.5.
     */
    public final float getStartProgress() {
        if (this.composition == null) return 0f;
        if (startProgress == Float.MIN_VALUE) {
            startProgress = ((float) startFrame - composition.k) / composition.c();
        }
        return startProgress;
    }

    /**
     * End progress is start progress plus the frame span divided by composition.c(); e.g. start
     * 0.5, frames 30 to 45 and c()=60 give 0.5+0.25=0.75.
     */
    public final float getEndProgress() {
        if (this.composition == null) return 1f;
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Calling getStartProgress here fills its cache if it is still empty and reuses it
                // otherwise.
                float startProgress = getStartProgress();
                //noinspection ConstantConditions
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.c();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    /**
     * Leaves out the composition and the two per axis interpolators.
     */
    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
