/*
 * Describes which part of a Lottie composition to play as a minimum and a maximum progress, each
 * asked for per composition. FixedProgressRange ignores the composition and returns stored values,
 * defaulting to the whole range from 0 to 1, and acts as a value type through equals, hashCode and
 * toString.
 */
package app.lottie2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieComposition;

@StabilityInferred(parameters = 0)
public abstract class ProgressRange {
    @StabilityInferred(parameters = 0)
    public static final class FixedProgressRange extends ProgressRange {
        /**
         * Both bounds are stored exactly as given; nothing here orders or clamps them.
         */
        public final float max;
        public final float min;

        @Override
        public final float getMin(LottieComposition lottieComposition) {
            // The composition must be non-null even though the returned value does not depend on
            // it.
            Intrinsics.checkNotNullParameter(lottieComposition, "composition");
            return this.min;
        }

        public FixedProgressRange(float min, float max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public final float getMax(LottieComposition lottieComposition) {
            Intrinsics.checkNotNullParameter(lottieComposition, "composition");
            return this.max;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FixedProgressRange)) {
                return false;
            }
            FixedProgressRange fixedProgressRange = (FixedProgressRange) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the floatToIntBits values used in hashCode.
            return Float.compare(this.min, fixedProgressRange.min) == 0 && Float.compare(this.max, fixedProgressRange.max) == 0;
        }

        @Override
        public final int hashCode() {
            // For the default range, min bits are 0 and max bits are 1065353216, so the hash is 0
            // * 31 + 1065353216 = 1065353216.
            return (Float.floatToIntBits(this.min) * 31) + Float.floatToIntBits(this.max);
        }

        @Override
        public final String toString() {
            return "Progress(min=" + this.min + ", max=" + this.max + ")";
        }

        /**
         * The no-argument form spans the full range, min 0 and max 1.
         */
        public FixedProgressRange() {
            this(0.0f, 1.0f);
        }
    }

    public abstract float getMax(LottieComposition lottieComposition);

    public abstract float getMin(LottieComposition lottieComposition);
}
