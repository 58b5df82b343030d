/*
 * Pairs a float array with the rectangle count that ColoredRectBuilder.build works out; EMPTY
 * stands for none.
 */
package app.bomb;

public final class VertexData {
    public final float[] data;
    public final int count;

    public static final VertexData EMPTY = new VertexData(new float[0], 0);

    public VertexData(float[] data, int count) {
        this.data = data;
        this.count = count;
    }
}
