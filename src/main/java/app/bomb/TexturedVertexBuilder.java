/*
 * Appends vertices of nine floats each (position, texture coordinate, four color channels and an
 * opacity clamped to 0..1) into a growing array. build hands the array over with its vertex count
 * and starts the builder again empty.
 */
package app.bomb;

import java.util.Arrays;

public final class TexturedVertexBuilder {
    public float[] data;
    public int count;

    public TexturedVertexBuilder(int initialCapacity) {
        data = new float[initialCapacity * 9];
    }

    public final void addVertex(float x, float y, float u, float v, float r, float g, float b, float a, float alpha) {
        int i = count;
        if (i + 9 > data.length) {
            float[] newData = Arrays.copyOf(data, (int) ((i + 9) * 1.5f));
            data = newData;
        }
        float[] fArr = data;
        int i2 = count;
        fArr[i2] = x;
        fArr[i2 + 1] = y;
        fArr[i2 + 2] = u;
        fArr[i2 + 3] = v;
        fArr[i2 + 4] = r;
        fArr[i2 + 5] = g;
        fArr[i2 + 6] = b;
        fArr[i2 + 7] = a;
        // Only this last opacity is clamped; the channels r, g, b and a are stored exactly as
        // passed.
        fArr[i2 + 8] = kotlin.ranges.RangesKt.coerceIn(alpha, 0.0f, 1.0f);
        count += 9;
    }

    public final ColoredVertexData build() {
        if (count == 0) {
            return ColoredVertexData.EMPTY;
        }
        ColoredVertexData vertexData = new ColoredVertexData(data, count / 9);
        data = new float[0];
        count = 0;
        return vertexData;
    }
}
