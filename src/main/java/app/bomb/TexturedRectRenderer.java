package app.bomb;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws textured rects with one GLES20 program. A rect is a 9-float record: left, top, right,
 * bottom, u0, v0, u1, v1, alpha; it becomes two triangles of x, y, u, v, alpha vertices. Built and
 * used on the GL thread.
 */
public final class TexturedRectRenderer {
    private static final String VERTEX_SHADER = "uniform mat4 uMvp;\nattribute vec2 aPosition;\nattribute vec2 aTexCoord;\nattribute float aAlpha;\nvarying vec2 vTexCoord;\nvarying float vAlpha;\nvoid main() {\n    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n    vTexCoord = aTexCoord;\n    vAlpha = aAlpha;\n}";
    private static final String FRAGMENT_SHADER = "precision mediump float;\nuniform sampler2D uTexture;\nvarying vec2 vTexCoord;\nvarying float vAlpha;\nvoid main() {\n    vec4 color = texture2D(uTexture, vTexCoord);\n    gl_FragColor = vec4(color.rgb, color.a * vAlpha);\n}";

    public int program;
    private final int positionHandle;
    private final int texCoordHandle;
    private final int alphaHandle;
    private final int mvpHandle;
    private final int textureHandle;
    private FloatBuffer vertices = FloatBuffer.allocate(0);
    private final float[] single = new float[9];

    public TexturedRectRenderer() {
        this.program = buildProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        this.positionHandle = GLES20.glGetAttribLocation(this.program, "aPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(this.program, "aTexCoord");
        this.alphaHandle = GLES20.glGetAttribLocation(this.program, "aAlpha");
        this.mvpHandle = GLES20.glGetUniformLocation(this.program, "uMvp");
        this.textureHandle = GLES20.glGetUniformLocation(this.program, "uTexture");
    }

    public final void draw(GlTexturedRect rect, float[] mvp, int textureId) {
        float[] r = this.single;
        r[0] = rect.left;
        r[1] = rect.top;
        r[2] = rect.right;
        r[3] = rect.bottom;
        r[4] = 0.0f;
        r[5] = 0.0f;
        r[6] = rect.uvRight;
        r[7] = rect.uvBottom;
        r[8] = rect.alpha;
        drawQuads(r, 1, mvp, textureId);
    }

    /** Draws count 9-float records of data with the texture; nothing without a texture. */
    public final void drawQuads(float[] data, int count, float[] mvp, int textureId) {
        if (count <= 0 || textureId == 0 || this.program == 0) {
            return;
        }
        int floats = count * 30;
        if (this.vertices.capacity() < floats) {
            this.vertices = ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        FloatBuffer v = this.vertices;
        v.clear();
        for (int i = 0; i < count; i++) {
            int o = i * 9;
            float l = data[o], t = data[o + 1], r = data[o + 2], b = data[o + 3];
            float u0 = data[o + 4], v0 = data[o + 5], u1 = data[o + 6], v1 = data[o + 7], a = data[o + 8];
            v.put(l).put(t).put(u0).put(v0).put(a);
            v.put(r).put(t).put(u1).put(v0).put(a);
            v.put(l).put(b).put(u0).put(v1).put(a);
            v.put(l).put(b).put(u0).put(v1).put(a);
            v.put(r).put(t).put(u1).put(v0).put(a);
            v.put(r).put(b).put(u1).put(v1).put(a);
        }
        GLES20.glUseProgram(this.program);
        GLES20.glUniformMatrix4fv(this.mvpHandle, 1, false, mvp, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(this.textureHandle, 0);
        v.position(0);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 20, v);
        v.position(2);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 20, v);
        v.position(4);
        GLES20.glEnableVertexAttribArray(this.alphaHandle);
        GLES20.glVertexAttribPointer(this.alphaHandle, 1, GLES20.GL_FLOAT, false, 20, v);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, count * 6);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandle);
        GLES20.glDisableVertexAttribArray(this.alphaHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public final void release() {
        if (this.program != 0) {
            GLES20.glDeleteProgram(this.program);
            this.program = 0;
        }
    }

    /** Compiles and links a vertex and a fragment shader; the shaders are freed once linked. */
    public static int buildProgram(String vertexSource, String fragmentSource) {
        int vs = GLES20.glCreateShader(GLES20.GL_VERTEX_SHADER);
        GLES20.glShaderSource(vs, vertexSource);
        GLES20.glCompileShader(vs);
        int fs = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(fs, fragmentSource);
        GLES20.glCompileShader(fs);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vs);
        GLES20.glAttachShader(program, fs);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        return program;
    }
}
