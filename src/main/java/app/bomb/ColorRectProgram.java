package app.bomb;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * The GL program that fills one rect (two triangles, 12 floats) in a uniform colour; the caller
 * writes vertices, copies them into vertexBuffer and draws. Built on the GL thread.
 */
public final class ColorRectProgram {
    public final int program;
    public final int positionHandle;
    public final int matrixHandle;
    public final int colorHandle;
    public final float[] vertices = new float[12];
    public final FloatBuffer vertexBuffer = ByteBuffer.allocateDirect(12 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();

    public ColorRectProgram() {
        this.program = TexturedRectRenderer.buildProgram(
                "#version 300 es\nuniform mat4 uMatrix;\nin vec2 aPosition;\nvoid main() {\n    gl_Position = uMatrix * vec4(aPosition, 0.0, 1.0);\n}",
                "#version 300 es\nprecision mediump float;\nuniform vec4 uColor;\nout vec4 fragColor;\nvoid main() {\n    fragColor = uColor;\n}");
        this.positionHandle = android.opengl.GLES20.glGetAttribLocation(this.program, "aPosition");
        this.matrixHandle = android.opengl.GLES20.glGetUniformLocation(this.program, "uMatrix");
        this.colorHandle = android.opengl.GLES20.glGetUniformLocation(this.program, "uColor");
    }
}
