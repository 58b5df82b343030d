/*
 * Sets up a GLES 3 program that draws flat-coloured 2D vertices, along with a vertex array object
 * and a buffer object that describe the interleaved layout. Callers fill the direct float buffer
 * through addVertex, six floats per vertex. That gives 18432 floats, or 3072 vertices, before a
 * put overflows. release frees the GL objects and resets the position, velocity, frame and pose
 * fields.
 */
package app.bomb;

import android.opengl.GLES20;
import android.opengl.GLES30;

import app.messages.SystemMessagesBarHost;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class ColorBatch {

    public final int program;

    public int vao;

    public int vbo;

    /**
     * The buffer holds 73728 bytes, which is 18432 floats; capacity records that same count.
     */
    public FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(73728).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public final int mvpLocation;

    public int capacity = 18432;

    public float posX;

    public float posY;

    public float velX;

    public float velY;

    public int frame;

    public SystemMessagesBarHost pose;

    {
        // 35633 is GL_VERTEX_SHADER and 35632 is GL_FRAGMENT_SHADER.
        int vs = GLES20.glCreateShader(35633);
        GLES20.glShaderSource(vs, "#version 300 es\nuniform mat4 uMvp;\nin vec2 aPosition;\nin vec4 aColor;\nout vec4 vColor;\nvoid main() {\n    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n    vColor = aColor;\n}");
        GLES20.glCompileShader(vs);
        int fs = GLES20.glCreateShader(35632);
        GLES20.glShaderSource(fs, "#version 300 es\nprecision mediump float;\nin vec4 vColor;\nout vec4 fragColor;\nvoid main() {\n    fragColor = vColor;\n}");
        GLES20.glCompileShader(fs);
        int programId = GLES20.glCreateProgram();
        this.program = programId;
        GLES20.glAttachShader(programId, vs);
        GLES20.glAttachShader(programId, fs);
        GLES20.glLinkProgram(programId);
        // Deleting the shaders after linking only flags them. The linked program keeps them until
        // the program itself is deleted.
        GLES20.glDeleteShader(vs);
        GLES20.glDeleteShader(fs);
        int aPositionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        int colorLocation = GLES20.glGetAttribLocation(programId, "aColor");
        this.mvpLocation = GLES20.glGetUniformLocation(programId, "uMvp");
        int[] vaoArray = new int[1];
        GLES30.glGenVertexArrays(1, vaoArray, 0);
        int vaoId = vaoArray[0];
        this.vao = vaoId;
        int[] vboArray = new int[1];
        GLES20.glGenBuffers(1, vboArray, 0);
        int vboId = vboArray[0];
        this.vbo = vboId;
        // The VAO is bound before the attribute pointers are set, so it records this layout and
        // buffer binding for later draws. 34962 is GL_ARRAY_BUFFER, and 5126 is GL_FLOAT.
        GLES30.glBindVertexArray(vaoId);
        GLES20.glBindBuffer(34962, vboId);
        // Interleaved vertex: vec2 position followed by vec4 color (24-byte stride).
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        GLES20.glVertexAttribPointer(aPositionLocation, 2, 5126, false, 24, 0);
        GLES20.glEnableVertexAttribArray(colorLocation);
        // The colour starts 8 bytes in, right after the two position floats.
        GLES20.glVertexAttribPointer(colorLocation, 4, 5126, false, 24, 8);
        GLES30.glBindVertexArray(0);
        GLES20.glBindBuffer(34962, 0);
    }

    public final void addVertex(float x, float y, float r, float g, float b, float a) {
        this.vertexBuffer.put(x);
        this.vertexBuffer.put(y);
        this.vertexBuffer.put(r);
        this.vertexBuffer.put(g);
        this.vertexBuffer.put(b);
        this.vertexBuffer.put(a);
    }

    /**
     * A second call does nothing to GL state, because each id is zeroed after it is deleted. The
     * program is deleted only along with a nonzero VAO.
     */
    public final void release() {
        int vaoId = this.vao;
        if (vaoId != 0) {
            int[] vaoArray = {vaoId};
            GLES30.glDeleteVertexArrays(1, vaoArray, 0);
            GLES20.glDeleteProgram(this.program);
            this.vao = 0;
        }
        int vboId = this.vbo;
        if (vboId != 0) {
            int[] vboArray = {vboId};
            GLES20.glDeleteBuffers(1, vboArray, 0);
            this.vbo = 0;
        }
        this.pose = null;
        this.posX = 0.0f;
        this.posY = 0.0f;
        this.velX = 0.0f;
        this.velY = 0.0f;
        this.frame = 0;
    }

    public static final class ColorBatchTag {
    }
}
