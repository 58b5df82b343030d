package app.bomb;

import android.content.Context;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A GL program loaded from one asset file that holds both shaders: the lines after "#shader vertex"
 * are the vertex shader, those after "#shader fragment" the fragment shader.
 */
public final class ShaderProgram {
    public static final ShaderLoader Companion = new ShaderLoader();

    public final int programId;

    public ShaderProgram(int programId) {
        this.programId = programId;
    }

    public final int getUniformLocation(String name) {
        return GLES20.glGetUniformLocation(this.programId, name);
    }

    public static final class ShaderLoader {
        /** Reads the asset, compiles and links it on the current GL thread. */
        public static ShaderProgram loadProgram(Context context, String assetPath) throws IOException {
            String text;
            try (InputStream in = context.getAssets().open(assetPath)) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int read;
                while ((read = in.read(chunk)) > 0) {
                    out.write(chunk, 0, read);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            StringBuilder vertex = new StringBuilder();
            StringBuilder fragment = new StringBuilder();
            StringBuilder target = null;
            for (String line : text.split("\n", -1)) {
                if (line.trim().equals("#shader vertex")) {
                    target = vertex;
                } else if (line.trim().equals("#shader fragment")) {
                    target = fragment;
                } else if (target != null) {
                    target.append(line).append('\n');
                }
            }
            if (vertex.length() == 0 || fragment.length() == 0) {
                throw new IOException("No vertex or fragment shader in " + assetPath);
            }
            return new ShaderProgram(TexturedRectRenderer.buildProgram(vertex.toString(), fragment.toString()));
        }
    }
}
