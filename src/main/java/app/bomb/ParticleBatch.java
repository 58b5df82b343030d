/*
 * Owns the GL objects for drawing tinted, textured quads as plain triangles: a GLSL ES 3.00
 * program, a vertex array object and a vertex buffer, plus a direct float buffer that callers
 * fill. The constructor compiles and links both shaders and records the attribute layout in the
 * vertex array, so it must run on a thread with a current OpenGL ES 3.0 context. A caller clears
 * vertexData, writes six putVertex calls per quad, flips it, uploads it to vertexBuffer and draws
 * with vertexArray bound. The caller may replace vertexData with a larger buffer and raise
 * capacity to match.
 */
package app.bomb;

import android.opengl.GLES20;
import android.opengl.GLES30;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class ParticleBatch {
    /**
     * Size of vertexData in floats, not bytes: the 49152-byte buffer holds 12288 floats, which is
     * 1536 vertices or 256 quads of six vertices each.
     */
    public int capacity;
    public final int mvpLocation;
    public final int program;
    public final int textureLocation;
    public int vertexArray;
    public int vertexBuffer;
    /**
     * Direct buffer in native byte order, as glBufferData needs to read it without a copy into a
     * Java array.
     */
    public FloatBuffer vertexData;

    public ParticleBatch() {
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(49152).order(ByteOrder.nativeOrder()).asFloatBuffer();
        Intrinsics.checkNotNullExpressionValue(asFloatBuffer, "asFloatBuffer(...)");
        this.vertexData = asFloatBuffer;
        this.capacity = 12288;
        // 35633 is GL_VERTEX_SHADER; the shader passes position through uMvp and forwards uv,
        // alpha and tint unchanged.
        int glCreateShader = GLES20.glCreateShader(35633);
        GLES20.glShaderSource(glCreateShader, "#version 300 es\nuniform mat4 uMvp;\nin vec2 aPosition;\nin vec2 aTexCoord;\nin float aAlpha;\nin vec3 aTint;\nout vec2 vTexCoord;\nout float vAlpha;\nout vec3 vTint;\nvoid main() {\n    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n    vTexCoord = aTexCoord;\n    vAlpha = aAlpha;\n    vTint = aTint;\n}");
        GLES20.glCompileShader(glCreateShader);
        int glCreateShader2 = GLES20.glCreateShader(35632);
        // The fragment colour is the tint alone, and the texture supplies only coverage: its alpha
        // times vAlpha. Fragments whose result is zero or less are discarded, so transparent
        // texels write nothing.
        GLES20.glShaderSource(glCreateShader2, "#version 300 es\nprecision mediump float;\nuniform sampler2D uTexture;\nin vec2 vTexCoord;\nin float vAlpha;\nin vec3 vTint;\nout vec4 fragColor;\nvoid main() {\n    vec4 texColor = texture(uTexture, vTexCoord);\n    float outAlpha = texColor.a * vAlpha;\n    if (outAlpha <= 0.0) discard;\n    fragColor = vec4(vTint, outAlpha);\n}");
        GLES20.glCompileShader(glCreateShader2);
        int glCreateProgram = GLES20.glCreateProgram();
        this.program = glCreateProgram;
        GLES20.glAttachShader(glCreateProgram, glCreateShader);
        GLES20.glAttachShader(glCreateProgram, glCreateShader2);
        GLES20.glLinkProgram(glCreateProgram);
        int glGetAttribLocation = GLES20.glGetAttribLocation(glCreateProgram, "aPosition");
        int glGetAttribLocation2 = GLES20.glGetAttribLocation(glCreateProgram, "aTexCoord");
        int glGetAttribLocation3 = GLES20.glGetAttribLocation(glCreateProgram, "aAlpha");
        int glGetAttribLocation4 = GLES20.glGetAttribLocation(glCreateProgram, "aTint");
        // Uniform locations are kept for each draw, while attribute locations are needed only once
        // below to set up the vertex array.
        this.mvpLocation = GLES20.glGetUniformLocation(glCreateProgram, "uMvp");
        this.textureLocation = GLES20.glGetUniformLocation(glCreateProgram, "uTexture");
        int[] ids = new int[1];
        GLES30.glGenVertexArrays(1, ids, 0);
        this.vertexArray = ids[0];
        int[] ids2 = new int[1];
        GLES20.glGenBuffers(1, ids2, 0);
        this.vertexBuffer = ids2[0];
        // Interleaved layout, 32 bytes per vertex: position, uv, alpha, tint.
        GLES30.glBindVertexArray(this.vertexArray);
        GLES20.glBindBuffer(34962, this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation);
        // 5126 is GL_FLOAT; these offsets (0, 8, 16, 20) give two floats of position, two of uv,
        // one of alpha and three of tint, 8 floats per vertex.
        GLES20.glVertexAttribPointer(glGetAttribLocation, 2, 5126, false, 32, 0);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation2);
        GLES20.glVertexAttribPointer(glGetAttribLocation2, 2, 5126, false, 32, 8);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation3);
        GLES20.glVertexAttribPointer(glGetAttribLocation3, 1, 5126, false, 32, 16);
        GLES20.glEnableVertexAttribArray(glGetAttribLocation4);
        GLES20.glVertexAttribPointer(glGetAttribLocation4, 3, 5126, false, 32, 20);
        // The vertex array is unbound before the buffer, so attribute calls made elsewhere
        // afterwards cannot change the layout stored in it.
        GLES30.glBindVertexArray(0);
        GLES20.glBindBuffer(34962, 0);
    }

    public static final class EmptyMarker {
    }

    /**
     * Appends one vertex in the same order as the attribute offsets. It does not check space: the
     * caller must size vertexData first, or FloatBuffer.put throws BufferOverflowException.
     */
    public final void putVertex(float x, float y, float u, float v, float alpha, float tintR, float tintG, float tintB) {
        this.vertexData.put(x);
        this.vertexData.put(y);
        this.vertexData.put(u);
        this.vertexData.put(v);
        this.vertexData.put(alpha);
        this.vertexData.put(tintR);
        this.vertexData.put(tintG);
        this.vertexData.put(tintB);
    }
}
