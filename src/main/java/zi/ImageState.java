/*
 * Models the stages of loading an image as a small value hierarchy. There is an initial stage, a
 * loading stage with an optional placeholder drawable, a success stage with an optional bitmap,
 * and an error stage with an optional throwable plus drawable. Each nested subclass overrides
 * equals and hashCode field by field, so two states holding equal contents compare equal even when
 * they are separate objects. Every field may be null, and the no-argument constructors produce
 * all-null states.
 */
package zi;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class ImageState {

    /**
     * It's representing the initial state of this component.
     */
    @StabilityInferred(parameters = 0)
    public static final class InitState extends ImageState {
        /**
         * Shared instance. equals accepts any InitState, so a freshly constructed one is still
         * equal to this instance.
         */
        public static final InitState instance = new InitState();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof InitState)) {
                return false;
            }
            // InitState carries no fields, so any two instances are treated as the same value.
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps hashCode consistent with equals, because every InitState instance
            // is equal to every other.
            return 690304029;
        }

        @Override
        public final String toString() {
            return "ImageInit";
        }
    }

    /**
     * It's used to capture a state of the image loading process.
     *
     * @property loadDrawable A placeholder drawable to be displayed during loading.
     */
    @StabilityInferred(parameters = 0)
    public static final class LoadingState extends ImageState {

        public final Drawable loadDrawable;

        /**
         * Delegates with a null placeholder, so a loading state can exist with nothing to draw.
         */
        public LoadingState() {
            this(null);
        }

        public LoadingState(Drawable holder) {
            this.loadDrawable = holder;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadingState)) {
                return false;
            }
            LoadingState other = (LoadingState) o;
            // Intrinsics.areEqual is null-safe: two states with null drawables are equal, and a
            // null drawable never equals a non-null one.
            if (!Intrinsics.areEqual(loadDrawable, other.loadDrawable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null drawable hashes to 0, matching equals treating two null drawables as equal.
            return loadDrawable == null ? 0 : loadDrawable.hashCode();
        }

        @Override
        public final String toString() {
            return "ImageLoading(loadDrawable=" + loadDrawable + ")";
        }
    }


    /**
     * It's used to capture a state of the image loading process.
     *
     * @property bitmap It is represent the final image bitmap.
     */
    @StabilityInferred(parameters = 0)
    public static final class SuccessState extends ImageState {
        public final ImageBitmap bitmap;

        public SuccessState() {
            // Delegates with a null bitmap. Such a state still counts as success, so callers
            // reading bitmap must handle null.
            this(null);
        }

        public SuccessState(ImageBitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SuccessState)) {
                return false;
            }
            SuccessState other = (SuccessState) o;
            // Null-safe comparison: two SuccessState objects with null bitmaps are equal.
            if (!Intrinsics.areEqual(bitmap, other.bitmap)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return bitmap == null ? 0 : bitmap.hashCode();
        }

        @Override
        public final String toString() {
            return "ImageSuccess(bitmap=" + bitmap + ")";
        }
    }

    /**
     * It's used to capture a state of the image loading process.
     *
     * @property error         It is represent the error with loading process.
     * @property errorDrawable The drawable held by this error state.
     */
    @StabilityInferred(parameters = 0)
    public static final class ErrorState extends ImageState {
        public final Throwable error;
        public final Drawable errorDrawable;

        public ErrorState() {
            this(null, null);
        }

        /**
         * Both arguments may be null independently. The no-argument constructor passes null for
         * both.
         */
        public ErrorState(Throwable error, Drawable errorHolder) {
            this.error = error;
            this.errorDrawable = errorHolder;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            ErrorState other = (ErrorState) o;
            // Both fields must match, and either may be null on both sides.
            if (!Intrinsics.areEqual(error, other.error)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorDrawable, other.errorDrawable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Multiplies the first field's hash by 31 and then adds the second. For example, a
            // null error with a drawable hashing to 7 gives 0 * 31 + 7 = 7.
            int result = (error == null ? 0 : error.hashCode()) * 31;
            return result + (errorDrawable != null ? errorDrawable.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The drawable is printed under the label errorHolder, the constructor parameter's
            // name, not under the field name.
            return "ImageError(error=" + error + ", errorHolder=" + errorDrawable + ")";
        }
    }
}
