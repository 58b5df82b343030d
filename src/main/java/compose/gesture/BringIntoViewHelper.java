/*
 * Both methods return the companion defaults of BringIntoViewSpec, whatever spec is passed; ox, os
 * and vp are forwarded in order as offset, size and container size.
 */
package compose.gesture;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class BringIntoViewHelper {

    public static float defaultScrollDistance(BringIntoViewSpec spec, float ox, float os, float vp) {
        return BringIntoViewSpec.Companion.defaultCalculateScrollDistance$foundation_release(ox, os, vp);
    }

    public static AnimationSpec defaultScrollAnimation(BringIntoViewSpec spec) {
        return BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();
    }
}
