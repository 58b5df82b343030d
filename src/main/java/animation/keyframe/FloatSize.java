/*
 * Mutable width and height pair that defaults to 1 by 1 and prints as width, x, height, e.g.
 * 2.0x3.5.
 */
package animation.keyframe;

public final class FloatSize {

    public float width;

    public float height;

    public FloatSize() {
        this(1f, 1f);
    }

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {

        return width + "x" + height;

    }

}
