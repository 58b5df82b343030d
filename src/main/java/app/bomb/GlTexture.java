package app.bomb;

/**
 * A GL texture made from a bitmap: its id and its size in pixels (BombEffect draws each frame at
 * this native size).
 */
public final class GlTexture {
    public final int glId;
    public final int width;
    public final int height;

    public GlTexture(int glId, int width, int height) {
        this.glId = glId;
        this.width = width;
        this.height = height;
    }
}
