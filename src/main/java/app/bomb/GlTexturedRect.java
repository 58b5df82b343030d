/*
 * Describes one textured quad as a value: screen edges, a texture window fixed at 0,0 to 1,1, an
 * opacity, an RGB tint and a flag for tinting through the alpha mask. Instances compare and hash
 * by all their fields, so equal quads can be found in lists or used as map keys.
 */
package app.bomb;

import app.ads2.DataSourceEmitter;
import app.text.StringBuilderHelper;

public final class GlTexturedRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float uvRight;
    public final float uvBottom;
    public final float alpha;
    public final float tintR;
    public final float tintG;
    public final float tintB;
    public final boolean useAlphaMaskTint;

    /**
     * Short form that uses tint 1,1,1 and sets useAlphaMaskTint to false.
     */
    public GlTexturedRect(float left, float top, float right, float bottom, float alpha) {
        this(left, top, right, bottom,
                alpha, 1.0f, 1.0f, 1.0f, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GlTexturedRect)) {
            return false;
        }
        GlTexturedRect other = (GlTexturedRect) o;
        // Every float is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(top, other.top) != 0) {
            return false;
        }
        if (Float.compare(right, other.right) != 0) {
            return false;
        }
        if (Float.compare(bottom, other.bottom) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(0.0f, 0.0f) != 0) {
            return false;
        }
        if (Float.compare(uvRight, other.uvRight) != 0) {
            return false;
        }
        if (Float.compare(uvBottom, other.uvBottom) != 0) {
            return false;
        }
        if (Float.compare(alpha, other.alpha) != 0) {
            return false;
        }
        if (Float.compare(tintR, other.tintR) != 0) {
            return false;
        }
        if (Float.compare(tintG, other.tintG) != 0) {
            return false;
        }
        if (Float.compare(tintB, other.tintB) != 0) {
            return false;
        }
        return useAlphaMaskTint == other.useAlphaMaskTint;
    }

    @Override
    public int hashCode() {
        // Folds the fields through DataSourceEmitter.hashFloat with multiplier 31, in the same
        // order equals uses, including the two fixed zero positions of the texture origin. It then
        // adds 1 when useAlphaMaskTint is set.
        int result = Float.floatToIntBits(left) * 31;
        int result2 = DataSourceEmitter.hashFloat(top, result, 31);
        int result3 = DataSourceEmitter.hashFloat(right, result2, 31);
        int result4 = DataSourceEmitter.hashFloat(0.0f, DataSourceEmitter.hashFloat(0.0f, DataSourceEmitter.hashFloat(bottom, result3, 31), 31), 31);
        int result5 = DataSourceEmitter.hashFloat(uvRight, result4, 31);
        int result6 = DataSourceEmitter.hashFloat(uvBottom, result5, 31);
        int result7 = DataSourceEmitter.hashFloat(alpha, result6, 31);
        int result8 = DataSourceEmitter.hashFloat(tintR, result7, 31);
        int result9 = DataSourceEmitter.hashFloat(tintG, result8, 31);
        int result10 = DataSourceEmitter.hashFloat(tintB, result9, 31);
        return result10 + (useAlphaMaskTint ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // uvLeft and uvTop are printed as a fixed 0.0 because the texture window starts at the
        // origin.
        sb.append("NewColorGlTexturedRect(left=").append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom=").append(bottom).append(", uvLeft=0.0, uvTop=0.0, uvRight=").append(uvRight).append(", uvBottom=").append(uvBottom).append(", alpha=").append(alpha).append(", tintR=").append(tintR).append(", tintG=").append(tintG).append(", tintB=").append(tintB).append(", useAlphaMaskTint=");
        return sb.append(useAlphaMaskTint).append(")").toString();
    }

    public GlTexturedRect(float left, float top, float right, float bottom, float alpha, float tintR, float tintG, float tintB, boolean useAlphaMaskTint) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // The texture window is not a parameter: each instance maps the full texture, 0 to 1 on
        // both axes.
        uvRight = 1.0f;
        uvBottom = 1.0f;
        // alpha is stored as given, without clamping to 0..1.
        this.alpha = alpha;
        this.tintR = tintR;
        this.tintG = tintG;
        this.tintB = tintB;
        this.useAlphaMaskTint = useAlphaMaskTint;
    }
}
