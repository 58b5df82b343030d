package coroutines;

import java.util.Arrays;

/** The scene matrix: board pixels -> view pixels (x * scale + translate) -> clip space, y pointing down. */
public final class MatrixUtil {
    public static void computeMatrix(float[] m, int viewWidth, int viewHeight, float translateX, float translateY, float scaleX, float scaleY) {
        float width = Math.max(viewWidth, 1);
        float height = Math.max(viewHeight, 1);
        Arrays.fill(m, 0f);
        m[0] = 2f * scaleX / width;
        m[5] = -2f * scaleY / height;
        m[10] = 1f;
        m[12] = 2f * translateX / width - 1f;
        m[13] = 1f - 2f * translateY / height;
        m[15] = 1f;
    }
}
