/*
 * Builds a GLES 3 program that draws textured 2D vertices with a per-vertex alpha, and creates a
 * VAO and VBO describing the interleaved layout. Callers fill the direct float buffer through
 * addVertex, five floats per vertex. That gives 7680 floats, or 1536 vertices, before a put
 * overflows. The fragment shader multiplies all four texture channels, including colour, by the
 * vertex alpha.
 */
package app.bomb;

import android.opengl.GLES20;
import android.opengl.GLES30;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public final class TextureBatch {

    public final int program;

    public int vao;

    public int vbo;

    /**
     * The buffer holds 30720 bytes, which is 7680 floats; capacity stores that same count.
     */
    public FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(30720).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public final int mvpLocation;

    public final int textureLocation;

    public int capacity = 7680;

    public ColoredVertexData material;

    public float posX;

    public float posY;

    public float texX;

    public float texY;

    public int frameIndex;

    public int count;

    {
        // 35633 and 35632 are the GL vertex and fragment shader type constants.
        int vs = GLES20.glCreateShader(35633);
        GLES20.glShaderSource(vs, "#version 300 es\nuniform mat4 uMvp;\nin vec2 aPosition;\nin vec2 aTexCoord;\nin float aAlpha;\nout vec2 vTexCoord;\nout float vAlpha;\nvoid main() {\n    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n    vTexCoord = aTexCoord;\n    vAlpha = aAlpha;\n}");
        GLES20.glCompileShader(vs);
        int fs = GLES20.glCreateShader(35632);
        GLES20.glShaderSource(fs, "#version 300 es\nprecision mediump float;\nuniform sampler2D uTexture;\nin vec2 vTexCoord;\nin float vAlpha;\nout vec4 fragColor;\nvoid main() {\n    vec4 texColor = texture(uTexture, vTexCoord);\n    fragColor = texColor * vAlpha;\n}");
        GLES20.glCompileShader(fs);
        int programId = GLES20.glCreateProgram();
        this.program = programId;
        GLES20.glAttachShader(programId, vs);
        GLES20.glAttachShader(programId, fs);
        GLES20.glLinkProgram(programId);
        int aPositionLocation = GLES20.glGetAttribLocation(programId, "aPosition");
        int texCoordLocation = GLES20.glGetAttribLocation(programId, "aTexCoord");
        int alphaLocation = GLES20.glGetAttribLocation(programId, "aAlpha");
        this.mvpLocation = GLES20.glGetUniformLocation(programId, "uMvp");
        // This is the location of the sampler uniform, which a draw call sets to the texture unit
        // in use.
        this.textureLocation = GLES20.glGetUniformLocation(programId, "uTexture");
        int[] vaoArray = new int[1];
        GLES30.glGenVertexArrays(1, vaoArray, 0);
        int vaoId = vaoArray[0];
        this.vao = vaoId;
        int[] vboArray = new int[1];
        GLES20.glGenBuffers(1, vboArray, 0);
        int vboId = vboArray[0];
        this.vbo = vboId;
        // Binding the VAO first means the attribute setup below is stored in it. 34962 is
        // GL_ARRAY_BUFFER, and 5126 is GL_FLOAT.
        GLES30.glBindVertexArray(vaoId);
        GLES20.glBindBuffer(34962, vboId);
        // Interleaved vertex: vec2 position, vec2 texture coordinate, float alpha (20-byte stride).
        GLES20.glEnableVertexAttribArray(aPositionLocation);
        GLES20.glVertexAttribPointer(aPositionLocation, 2, 5126, false, 20, 0);
        GLES20.glEnableVertexAttribArray(texCoordLocation);
        GLES20.glVertexAttribPointer(texCoordLocation, 2, 5126, false, 20, 8);
        GLES20.glEnableVertexAttribArray(alphaLocation);
        // The alpha is a single float at byte 16, after two position floats and two
        // texture-coordinate floats.
        GLES20.glVertexAttribPointer(alphaLocation, 1, 5126, false, 20, 16);
        GLES30.glBindVertexArray(0);
        GLES20.glBindBuffer(34962, 0);
    }

    /**
     * Appends at the buffer's current position. The order must match the stride layout: position,
     * then texture coordinate, then alpha.
     */
    public final void addVertex(float x, float y, float u, float v, float alpha) {
        this.vertexBuffer.put(x);
        this.vertexBuffer.put(y);
        this.vertexBuffer.put(u);
        this.vertexBuffer.put(v);
        this.vertexBuffer.put(alpha);
    }

    public static final class TextureBatchTag {
    }
}
