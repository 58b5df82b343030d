/*
 * Holds a pan offset and a per-axis scale as one value; DiyGlFrameCallback copies these from the
 * view helper into each scene snapshot. Equality uses Float.compare on each field, and hashing
 * folds the same four floats.
 */
package app.bomb;

import app.ads2.DataSourceEmitter;

public final class GlTransform {
    public final float translateX;
    public final float translateY;
    public final float scaleX;
    public final float scaleY;

    public GlTransform(float translateX, float translateY, float scaleX, float scaleY) {
        this.translateX = translateX;
        this.translateY = translateY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlTransform)) {
            return false;
        }
        GlTransform other = (GlTransform) o;
        // Float.compare treats NaN fields as equal and tells 0.0 apart from -0.0, which keeps
        // equality in line with the floatToIntBits hashing.
        if (Float.compare(translateX, other.translateX) != 0) {
            return false;
        }
        if (Float.compare(translateY, other.translateY) != 0) {
            return false;
        }
        if (Float.compare(scaleX, other.scaleX) != 0) {
            return false;
        }
        return Float.compare(scaleY, other.scaleY) == 0;
    }

    @Override
    public int hashCode() {
        // Same order as equals: translateX, translateY, scaleX, then scaleY added last without
        // another multiply.
        int result = Float.floatToIntBits(translateX) * 31;
        int result2 = DataSourceEmitter.hashFloat(translateY, result, 31);
        int result3 = DataSourceEmitter.hashFloat(scaleX, result2, 31);
        return Float.floatToIntBits(scaleY) + result3;
    }

    public String toString() {
        return "NewColorGlTransform(translateX=" + translateX + ", translateY=" + translateY + ", scaleX=" + scaleX + ", scaleY=" + scaleY + ')';
    }
}
