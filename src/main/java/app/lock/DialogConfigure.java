/*
 * Immutable value holding a dialog layout, its background resource and its width, compared and
 * hashed by all three fields.
 */
package app.lock;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DialogConfigure {
    public final int backGroundResId;
    public final int resId;
    public final float width;

    public DialogConfigure(int resId, int backGroundResId, float width) {
        this.resId = resId;
        this.backGroundResId = backGroundResId;
        this.width = width;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DialogConfigure)) {
            return false;
        }
        DialogConfigure dialogConfigure = (DialogConfigure) other;
        // Float.compare treats 0.0f and -0.0f as different and NaN as equal to itself, matching
        // floatToIntBits in hashCode.
        if (this.resId != dialogConfigure.resId || this.backGroundResId != dialogConfigure.backGroundResId || Float.compare(this.width, dialogConfigure.width) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: resId 1, backGroundResId 2, width 0.0f gives (1*31+2)*31+0 = 1023; large
        // resource ids simply wrap around in int arithmetic.
        return (((this.resId * 31) + this.backGroundResId) * 31) + Float.floatToIntBits(this.width);
    }

    public String toString() {
        return "DialogConfigure(resId=" + this.resId + ", backGroundResId=" + this.backGroundResId + ", width=" + this.width + ")";
    }
}
