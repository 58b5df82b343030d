package app.bomb;

/**
 * A flat-coloured rect of the DIY scene, in board pixels: the canvas, a painted cell's outline or a
 * long-pressed cell. Only the colour's RGB is drawn; alpha is its own field (opaque here).
 */
public final class ColorGlRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int color;
    public final float alpha;

    public ColorGlRect(float left, float top, float right, float bottom, int color) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.color = color;
        this.alpha = 1.0f;
    }
}
