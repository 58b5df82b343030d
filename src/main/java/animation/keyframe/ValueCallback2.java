package animation.keyframe;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import animation.keyframe.b_2;
import v4.n0_2;

public class ValueCallback2<T> {
    @Nullable public final n0_2 composition;
    /**
     * One holder per callback, overwritten by every getValueInternal call, so concurrent calls
     * share it.
     */
    public final b_2<T> keyframe = new b_2<>();

    public ValueCallback2() {
        this.composition = null;
    }

    public ValueCallback2(@Nullable n0_2 composition) {
        this.composition = composition;
    }

    /**
     * Returns null by default; subclasses may override this to compute a value from the frame info.
     *  @param keyframe Frame info that is reused between calls.
     */
    @Nullable
    public T getValue(b_2<T> keyframe) {
        return null;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueInternal(float startFrame, float endFrame, T startValueIgnored,
                                    T endValueIgnored, float linearKeyframeProgress, float interpolatedKeyframeProgress,
                                    float overallProgress) {
        // All seven fields are written before getValue runs, so an override always sees a complete
        // set.
        keyframe.a = startFrame;
        keyframe.b = endFrame;
        keyframe.c = startValueIgnored;
        keyframe.d = endValueIgnored;
        keyframe.e = linearKeyframeProgress;
        keyframe.f = interpolatedKeyframeProgress;
        keyframe.g = overallProgress;
        return getValue(keyframe);
    }


}
