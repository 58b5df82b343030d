/*
 * Packs colored rectangles into one growing float array, eight floats per rectangle: four edges,
 * then red, green, blue and alpha in 0 to 1. build hands the array over as a VertexData and leaves
 * the builder empty but still usable.
 */
package app.bomb;

import java.util.Arrays;

public final class ColoredRectBuilder {
    public float[] data;
    public int count;

    public ColoredRectBuilder(int initialCapacity) {
        data = new float[initialCapacity * 8];
    }

    public final void addRect(float left, float top, float right, float bottom, int color, float alpha) {
        int i = count;
        if (i + 8 > data.length) {
            // Grows to one and a half times the needed size, e.g. count 8 in a 12-float array
            // needs 16 and gets 24.
            float[] newData = Arrays.copyOf(data, (int) ((i + 8) * 1.5f));
            data = newData;
        }
        // The color's own alpha bits are not read; for 0xFF3366 this gives r=1.0, g=0.2, b=0.4,
        // and the alpha argument is clamped instead.
        float r = ((color >> 16) & 255) / 255.0f;
        float g = ((color >> 8) & 255) / 255.0f;
        float b = (color & 255) / 255.0f;
        float a = kotlin.ranges.RangesKt.coerceIn(alpha, 0.0f, 1.0f);
        float[] fArr = data;
        int i2 = count;
        fArr[i2] = left;
        fArr[i2 + 1] = top;
        fArr[i2 + 2] = right;
        fArr[i2 + 3] = bottom;
        fArr[i2 + 4] = r;
        fArr[i2 + 5] = g;
        fArr[i2 + 6] = b;
        fArr[i2 + 7] = a;
        count += 8;
    }

    public final VertexData build() {
        if (count == 0) {
            return VertexData.EMPTY;
        }
        VertexData vertexData = new VertexData(data, count / 8);
        data = new float[0];
        count = 0;
        return vertexData;
    }
}
