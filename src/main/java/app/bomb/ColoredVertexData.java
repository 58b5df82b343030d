/*
 * Pairs a float array with the vertex count that TexturedVertexBuilder.build works out; EMPTY
 * stands for no data.
 */
package app.bomb;

public final class ColoredVertexData {
    public final float[] data;
    public final int count;

    public static final ColoredVertexData EMPTY = new ColoredVertexData(new float[0], 0);

    public ColoredVertexData(float[] data, int count) {
        this.data = data;
        this.count = count;
    }
}
