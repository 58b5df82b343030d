package shapes;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.bomb.ColorBatch;
import app.bomb.ColorGlRect;

import java.nio.FloatBuffer;
import java.util.List;

/**
 * Draws rect outlines through a ColorBatch: each ColorGlRect becomes four bars of strokeWidth board
 * pixels inside its edges (the DIY cells' outline rects are grown by half of it, so the line sits on
 * the cell edge). The batch is flushed whenever it is full.
 */
public final class ShapeDrawer {
    public static final float strokeWidth = 1.5f;

    public static void drawOutlines(ColorBatch batch, List<?> rects, float[] matrix) {
        if (batch.vao == 0 || rects.isEmpty()) {
            return;
        }
        GLES20.glUseProgram(batch.program);
        GLES20.glUniformMatrix4fv(batch.mvpLocation, 1, false, matrix, 0);
        batch.vertexBuffer.clear();
        for (Object item : rects) {
            ColorGlRect rect = (ColorGlRect) item;
            // 4 bars of 6 vertices, 6 floats each
            if (batch.vertexBuffer.remaining() < 4 * 6 * 6) {
                flush(batch);
            }
            float r = ((rect.color >> 16) & 0xff) / 255f;
            float g = ((rect.color >> 8) & 0xff) / 255f;
            float b = (rect.color & 0xff) / 255f;
            float a = Math.max(0f, Math.min(rect.alpha, 1f));
            float w = Math.min(strokeWidth, Math.min(rect.right - rect.left, rect.bottom - rect.top) * 0.5f);
            if (w <= 0f) {
                continue;
            }
            bar(batch, rect.left, rect.top, rect.right, rect.top + w, r, g, b, a);
            bar(batch, rect.left, rect.bottom - w, rect.right, rect.bottom, r, g, b, a);
            bar(batch, rect.left, rect.top + w, rect.left + w, rect.bottom - w, r, g, b, a);
            bar(batch, rect.right - w, rect.top + w, rect.right, rect.bottom - w, r, g, b, a);
        }
        flush(batch);
    }

    private static void bar(ColorBatch batch, float left, float top, float right, float bottom, float r, float g, float b, float a) {
        batch.addVertex(left, top, r, g, b, a);
        batch.addVertex(right, top, r, g, b, a);
        batch.addVertex(left, bottom, r, g, b, a);
        batch.addVertex(left, bottom, r, g, b, a);
        batch.addVertex(right, top, r, g, b, a);
        batch.addVertex(right, bottom, r, g, b, a);
    }

    private static void flush(ColorBatch batch) {
        FloatBuffer data = batch.vertexBuffer;
        int floats = data.position();
        if (floats == 0) {
            return;
        }
        data.flip();
        GLES30.glBindVertexArray(batch.vao);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, batch.vbo);
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, floats * 4, data, GLES20.GL_STREAM_DRAW);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, floats / 6);
        GLES30.glBindVertexArray(0);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        data.clear();
    }
}
