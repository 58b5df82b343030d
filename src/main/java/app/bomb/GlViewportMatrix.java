/*
 * Keeps a 4x4 column-major matrix that maps the cell grid into normalized device coordinates.
 * setViewportSize records the view size, and updateTransform then derives scale and offset from
 * cell size, cell count and pixel offset. Sizes default to 1, so a transform computed before the
 * first setViewportSize never divides by zero.
 */
package app.bomb;

import java.util.Arrays;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class GlViewportMatrix {
    public final float[] matrix = new float[16];
    public float translateX;
    public float translateY;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int viewWidth = 1;
    public int viewHeight = 1;
    public int cellCountX = 1;
    public int cellCountY = 1;
    public final float[] viewportSize = new float[2];

    public final void setViewportSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        kotlin.ranges.RangesKt.coerceIn(Math.min(width, height) / 1080.0f, 0.5f, 3.0f);
        viewportSize[0] = width;
        viewportSize[1] = height;
    }

    public final void updateTransform(float offsetX, float offsetY, float cellWidth, float cellHeight, int cellCountX, int cellCountY, float paddingX, float paddingY) {
        this.cellCountX = cellCountX;
        this.cellCountY = cellCountY;

        if (!Float.isNaN(paddingX)) {
            Float.isInfinite(paddingX);
        }
        if (!Float.isNaN(paddingY)) {
            Float.isInfinite(paddingY);
        }

        float vw = viewWidth;
        float vh = viewHeight;
        float contentW = cellCountX * cellWidth;
        float contentH = cellCountY * cellHeight;

        // Content size over view size; e.g. 10 cells of 50 in a 1000-wide view give 500/1000 =
        // 0.5.
        scaleX = contentW / vw;
        scaleY = contentH / vh;

        // Map the content's pixel offset into normalized device coordinates (y axis flipped).
        translateX = ((contentW + (offsetX * 2f)) / vw) - 1f;
        translateY = 1f - ((contentH + (offsetY * 2f)) / vh);

        float[] m = matrix;
        Arrays.fill(m, 0, m.length, 0f);

        // Scale goes on the diagonal and translation in elements 12 and 13, the column-major
        // layout OpenGL expects.
        m[0] = scaleX;
        m[5] = scaleY;
        m[10] = 1f;
        m[12] = translateX;
        m[13] = translateY;
        m[15] = 1f;
    }
}
