package com.melritor.ui.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import app.bomb.AtlasEntry;
import app.bomb.BombEffect;
import app.bomb.BurstKind;
import app.bomb.BurstShape;
import app.bomb.GlTransform;
import app.bomb.GlViewportMatrix;
import app.bomb.ParticleBurstRenderer;
import app.bomb.SceneRects;
import app.bomb.TextureAtlas;
import app.bomb.TexturedRectRenderer;
import app.bomb.VertexData;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The colouring screen's GL scene renderer (runs on the EglRenderThread of NewColorGlSceneView).
 * Each frame it draws the current SceneRects under the camera transform: finished cells (flat or
 * from the palette atlas), hints, the selected colour's highlight and outlines, number decals,
 * the cells painted since the scene was built (the pending vertex arrays), error rects and the
 * mystery cover; then the queued tap bursts and finger hearts (ParticleBurstRenderer) and bomb
 * sprites (BombEffect). animating stays true while an effect still plays.
 */
public final class BurstRenderer implements EglRenderThread.Renderer {
    private static final String VERTEX_SHADER = "uniform mat4 uMvp;\nattribute vec2 aPosition;\nattribute vec4 aColor;\nvarying vec4 vColor;\nvoid main() {\n    gl_Position = uMvp * vec4(aPosition, 0.0, 1.0);\n    vColor = aColor;\n}";
    private static final String FRAGMENT_SHADER = "precision mediump float;\nvarying vec4 vColor;\nvoid main() {\n    gl_FragColor = vColor;\n}";

    public final Context context;
    public volatile boolean animating;
    /** Set from the UI thread; null until the view sends one, then the scene's own transform is used. */
    public volatile GlTransform camera;
    public final ConcurrentLinkedQueue<PendingBurst> pendingBursts = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<PendingFingerHeart> pendingHearts = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<Rect> pendingBombSprites = new ConcurrentLinkedQueue<>();
    /** Cell groups painted since the scene was built; their highlight is no longer drawn. */
    public final ConcurrentLinkedQueue<int[]> pendingMasks = new ConcurrentLinkedQueue<>();
    public boolean maskNeedsInit;
    public final BombEffect fingerHeartSystem;
    public Bitmap mysteryBitmap;
    public TextureAtlas decalAtlas;
    public AtlasEntry paletteAtlas;
    public SceneRects scene;
    /** Guards the pending vertex arrays and their counts. */
    public final Object lock = new Object();
    /** Flat rects painted since the scene was built, 8 floats each. */
    public float[] pendingBurstVertices = new float[8 * 64];
    public int pendingBurstCount;
    /** Textured rects painted since the scene was built, 9 floats each, from the palette atlas. */
    public float[] pendingHeartVertices = new float[9 * 64];
    public int pendingHeartCount;

    private final HashSet<Integer> paintedGroups = new HashSet<>();
    private final float[] matrix = new float[16];
    private final GlViewportMatrix glowLayer = new GlViewportMatrix();
    private ParticleBurstRenderer particles;
    private TexturedRectRenderer quads;
    private int colorProgram;
    private int positionHandle;
    private int colorHandle;
    private int mvpHandle;
    private FloatBuffer colorVertices = FloatBuffer.allocate(0);
    private int width = 1;
    private int height = 1;
    // texture ids and the object each one was last uploaded from
    private final int[] textures = new int[3];
    private final Object[] uploaded = new Object[3];

    public BurstRenderer(Context context) {
        this.context = context;
        this.fingerHeartSystem = new BombEffect(context);
    }

    @Override
    public void onSurfaceCreated() throws IOException {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFuncSeparate(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA, GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        this.colorProgram = TexturedRectRenderer.buildProgram(VERTEX_SHADER, FRAGMENT_SHADER);
        this.positionHandle = GLES20.glGetAttribLocation(this.colorProgram, "aPosition");
        this.colorHandle = GLES20.glGetAttribLocation(this.colorProgram, "aColor");
        this.mvpHandle = GLES20.glGetUniformLocation(this.colorProgram, "uMvp");
        this.quads = new TexturedRectRenderer();
        ParticleBurstRenderer effect = new ParticleBurstRenderer(this.context);
        effect.init();
        this.particles = effect;
        // A new context has none of the old textures.
        for (int i = 0; i < 3; i++) {
            this.textures[i] = 0;
            this.uploaded[i] = null;
        }
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        this.width = Math.max(width, 1);
        this.height = Math.max(height, 1);
        GLES20.glViewport(0, 0, width, height);
        this.glowLayer.setViewportSize(width, height);
    }

    @Override
    public void onDrawFrame() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        ParticleBurstRenderer particles = this.particles;
        TexturedRectRenderer quads = this.quads;
        if (particles == null || quads == null) {
            return;
        }
        PendingBurst burst;
        while ((burst = this.pendingBursts.poll()) != null) {
            particles.addBurst(burst.x, burst.y, burst.argb, burst.kind, burst.shape);
        }
        PendingFingerHeart heart;
        while ((heart = this.pendingHearts.poll()) != null) {
            particles.spawnHeart(heart.rect, heart.color);
        }
        Rect sprite;
        while ((sprite = this.pendingBombSprites.poll()) != null) {
            this.fingerHeartSystem.spawn(sprite);
        }
        if (this.maskNeedsInit) {
            this.paintedGroups.clear();
            this.maskNeedsInit = false;
        }
        int[] mask;
        while ((mask = this.pendingMasks.poll()) != null) {
            for (int group : mask) {
                this.paintedGroups.add(group);
            }
        }
        SceneRects scene = this.scene;
        if (scene == null) {
            this.animating = false;
            return;
        }
        GlTransform camera = this.camera;
        GlTransform t = camera != null ? camera : scene.transform;
        // board pixels -> view pixels (x * scale + translate) -> clip space, y pointing down
        float[] m = this.matrix;
        java.util.Arrays.fill(m, 0f);
        m[0] = 2f * t.scaleX / this.width;
        m[5] = -2f * t.scaleY / this.height;
        m[10] = 1f;
        m[12] = 2f * t.translateX / this.width - 1f;
        m[13] = 1f - 2f * t.translateY / this.height;
        m[15] = 1f;
        AtlasEntry palette = this.paletteAtlas;
        TextureAtlas decals = this.decalAtlas;
        int paletteTexture = upload(0, palette, palette != null ? palette.bitmap : null);
        int decalTexture = upload(1, decals, decals != null ? decals.bitmap : null);
        Bitmap mystery = this.mysteryBitmap;
        int mysteryTexture = upload(2, mystery, mystery);

        drawRects(scene.finishedRects.data, scene.finishedRects.count, null);
        quads.drawQuads(scene.finishedQuads.data, scene.finishedQuads.count, m, paletteTexture);
        drawRects(scene.hintRects.data, scene.hintRects.count, null);
        drawRects(scene.selectedRects.data, scene.selectedRects.count, scene.selectedGroups);
        drawRects(scene.borderRects.data, scene.borderRects.count, null);
        quads.drawQuads(scene.decalQuads.data, scene.decalQuads.count, m, decalTexture);
        synchronized (this.lock) {
            drawRects(this.pendingBurstVertices, this.pendingBurstCount, null);
            quads.drawQuads(this.pendingHeartVertices, this.pendingHeartCount, m, paletteTexture);
        }
        VertexData errors = scene.errorRects;
        drawRects(errors.data, errors.count, null);
        quads.drawQuads(scene.mysteryQuad.data, scene.mysteryQuad.count, m, mysteryTexture);

        // Effects are placed by cell (bursts) or board rect (hearts, bombs).
        int[] sizes = scene.sizes;
        if (sizes.length >= 3 && sizes[0] > 0 && sizes[1] > 0 && sizes[2] > 0) {
            this.glowLayer.updateTransform(t.translateX, t.translateY, t.scaleX * sizes[2], t.scaleY * sizes[2], sizes[0], sizes[1], t.scaleX, t.scaleY);
        }
        boolean active = particles.draw(this.glowLayer, m);
        if (this.fingerHeartSystem.draw(quads, m)) {
            active = true;
        }
        this.animating = active;
    }

    // Draws count 8-float rects (left, top, right, bottom, r, g, b, a); with groups, rects of painted groups are skipped.
    private void drawRects(float[] data, int count, int[] groups) {
        if (count <= 0 || this.colorProgram == 0) {
            return;
        }
        int floats = count * 36;
        if (this.colorVertices.capacity() < floats) {
            this.colorVertices = ByteBuffer.allocateDirect(floats * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        FloatBuffer v = this.colorVertices;
        v.clear();
        int drawn = 0;
        for (int i = 0; i < count; i++) {
            if (groups != null && i < groups.length && this.paintedGroups.contains(groups[i])) {
                continue;
            }
            int o = i * 8;
            float l = data[o], t = data[o + 1], r = data[o + 2], b = data[o + 3];
            float red = data[o + 4], green = data[o + 5], blue = data[o + 6], alpha = data[o + 7];
            v.put(l).put(t).put(red).put(green).put(blue).put(alpha);
            v.put(r).put(t).put(red).put(green).put(blue).put(alpha);
            v.put(l).put(b).put(red).put(green).put(blue).put(alpha);
            v.put(l).put(b).put(red).put(green).put(blue).put(alpha);
            v.put(r).put(t).put(red).put(green).put(blue).put(alpha);
            v.put(r).put(b).put(red).put(green).put(blue).put(alpha);
            drawn++;
        }
        if (drawn == 0) {
            return;
        }
        GLES20.glUseProgram(this.colorProgram);
        GLES20.glUniformMatrix4fv(this.mvpHandle, 1, false, this.matrix, 0);
        v.position(0);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 24, v);
        v.position(2);
        GLES20.glEnableVertexAttribArray(this.colorHandle);
        GLES20.glVertexAttribPointer(this.colorHandle, 4, GLES20.GL_FLOAT, false, 24, v);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, drawn * 6);
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.colorHandle);
    }

    // Uploads the bitmap into texture slot when its owner changed; returns the texture id, 0 without a usable bitmap.
    private int upload(int slot, Object owner, Bitmap bitmap) {
        if (owner == null || bitmap == null) {
            return 0;
        }
        if (this.uploaded[slot] == owner && this.textures[slot] != 0) {
            return this.textures[slot];
        }
        if (bitmap.isRecycled()) {
            return this.textures[slot];
        }
        if (this.textures[slot] == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            this.textures[slot] = ids[0];
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.textures[slot]);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        this.uploaded[slot] = owner;
        return this.textures[slot];
    }

    @Override
    public void release() {
        if (this.particles != null) {
            this.particles.release();
        }
        this.particles = null;
        this.fingerHeartSystem.release();
        if (this.quads != null) {
            this.quads.release();
        }
        this.quads = null;
        if (this.colorProgram != 0) {
            GLES20.glDeleteProgram(this.colorProgram);
            this.colorProgram = 0;
        }
        for (int i = 0; i < 3; i++) {
            if (this.textures[i] != 0) {
                GLES20.glDeleteTextures(1, new int[]{this.textures[i]}, 0);
            }
            this.textures[i] = 0;
            this.uploaded[i] = null;
        }
        this.animating = false;
    }

    /** A tap burst at cell (x, y) in the colour argb. */
    public static final class PendingBurst {
        public final int x;
        public final int y;
        public final int argb;
        public final BurstKind kind;
        public final BurstShape shape;

        public PendingBurst(int x, int y, int argb, BurstKind kind, BurstShape shape) {
            this.x = x;
            this.y = y;
            this.argb = argb;
            this.kind = kind;
            this.shape = shape;
        }
    }

    /** A finger heart over the board rect in the colour. */
    public static final class PendingFingerHeart {
        public final Rect rect;
        public final int color;

        public PendingFingerHeart(Rect rect, int color) {
            this.rect = rect;
            this.color = color;
        }
    }
}
