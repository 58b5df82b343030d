/*
 * Renders a pixel-grid drawing scene and its particle and touch effects on the EGL render thread.
 * Other threads hand work over through a volatile frame snapshot and three concurrent queues, and
 * each onDrawFrame drains them. onDrawFrame adopts the newest snapshot, forwards queued bursts,
 * rects and hearts to the effect renderers, then clears the screen. It draws the canvas rectangle
 * and the outline sets, refreshes the mask textures, and draws the effects. onSurfaceCreated must
 * run before any frame draws, and release frees the GL objects and resets the mask state so a
 * later onSurfaceCreated starts clean.
 */
package com.melritor.ui.gl;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;

import app.bomb.BombEffect;
import app.bomb.BurstKind;
import app.bomb.BurstShape;
import app.bomb.ColorBatch;
import app.bomb.ColorGlRect;
import app.bomb.ColorRectProgram;
import app.bomb.DiyGlSceneSnapshot;
import app.bomb.GlTransform;
import app.bomb.GlViewportMatrix;
import app.bomb.ParticleBurstRenderer;
import app.bomb.ShaderProgram;
import app.bomb.TexturedRectRenderer;

import app.util.GlLogger;

import kotlin.collections.CollectionsKt;

import coroutines.MatrixUtil;

import kotlin.ranges.RangesKt;

import shapes.ShapeDrawer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * GL renderer (runs on EGL render thread).
 */
public final class GlitterRenderer implements EglRenderThread.Renderer {
    public final Context context;
    /**
     * Column-major 4x4 matrix, refilled on every frame by MatrixUtil.computeMatrix from the
     * snapshot's transform and shared by every draw in that frame.
     */
    public final float[] matrix = new float[16];
    public ColorRectProgram rectProgram;
    public ColorBatch outlineBuffer;
    public TexturedRectRenderer sparkleBatch;
    public ParticleBurstRenderer glitterEffect;
    public BombEffect touchEffect;
    public GlLogger tracer;
    public ShapeDrawer shapeRenderer;
    /**
     * Tracks the viewport size and the canvas transform, and is handed to the particle renderer as
     * its drawing layer.
     */
    public final GlViewportMatrix glowLayer = new GlViewportMatrix();
    // 仍有特效在播放时为 true
    public volatile boolean glitterDone;

    // 爆炸请求队列，跨线程传递到 GL 线程
    public final java.util.concurrent.ConcurrentLinkedQueue<PendingBurst> pendingBursts =
            new java.util.concurrent.ConcurrentLinkedQueue<>();
    // 触摸特效
    public final java.util.concurrent.ConcurrentLinkedQueue<Rect> pendingRects =
            new java.util.concurrent.ConcurrentLinkedQueue<>();
    // 指腹爱心
    public final java.util.concurrent.ConcurrentLinkedQueue<PendingFingerHeart> pendingHearts =
            new java.util.concurrent.ConcurrentLinkedQueue<>();

    // 最新提交的帧快照
    public volatile DiyGlSceneSnapshot pendingFrame;
    /**
     * Snapshot owned by the GL thread; it is reused on frames where no new snapshot was posted.
     */
    public DiyGlSceneSnapshot currentFrame;
    public int viewWidth;
    public int viewHeight;

    /**
     * The mask fields cache the last grid size so that textures are rebuilt only when the grid
     * dimensions change.
     */
    public int maskWidth;
    public int maskHeight;
    public byte[] mask = new byte[0];
    /**
     * Texture holding the painted-cell mask: 255 for painted cells, 0 elsewhere; 0 means not yet
     * created.
     */
    public int textureA;
    /**
     * Texture filled entirely with 255 at the current grid size; 0 means not yet created.
     */
    public int textureB;
    public boolean maskDirty;
    /**
     * Size of the painted-index list at the last upload, compared on the next pass to decide
     * whether textureA needs a re-upload.
     */
    public int maskCount;
    public boolean maskValid;
    /**
     * Direct buffer reused across uploads; it only grows, so a smaller mask reuses the larger
     * buffer.
     */
    public ByteBuffer maskBuffer;

    public GlitterRenderer(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void onSurfaceCreated() throws IOException {
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glEnable(GLES20.GL_BLEND);
        // Colour uses straight alpha blending, while the alpha channel uses ONE for the source so
        // destination alpha accumulates coverage instead of being scaled down twice.
        GLES20.glBlendFuncSeparate(
                GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA,
                GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        rectProgram = new ColorRectProgram();
        outlineBuffer = new ColorBatch();
        sparkleBatch = new TexturedRectRenderer();
        tracer = new GlLogger();
        shapeRenderer = new ShapeDrawer();
        
        // 初始化粒子效果
        ParticleBurstRenderer effect = new ParticleBurstRenderer(context);
        // The particle renderer must be initialised here, on the GL thread with a current context,
        // before its first draw.
        effect.init();
        glitterEffect = effect;
        
        // 初始化触摸特效
        touchEffect = new BombEffect(context);
        
        // 预编译 Shader
        ShaderProgram.ShaderLoader.loadProgram(context, "shaders/sparkle.glsl");
        System.nanoTime();
        ShaderProgram.ShaderLoader.loadProgram(context, "shaders/glitter.glsl");
        System.nanoTime();

        // Zero texture ids and a dirty flag make the first frame generate and upload both mask
        // textures.
        textureA = 0;
        textureB = 0;
        maskDirty = true;
        maskCount = 0;
        maskValid = false;
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // The viewport and glowLayer must stay in step, because matrix and the effect layer both
        // depend on this size.
        GLES20.glViewport(0, 0, width, height);
        glowLayer.setViewportSize(width, height);
    }

    @Override
    public void onDrawFrame() {
        // 取走最新帧；若无新帧，复用上一帧
        DiyGlSceneSnapshot pending = pendingFrame;
        // A posted snapshot replaces the current one and the slot is cleared, so it is adopted
        // once and kept until the next one arrives.
        if (pending != null) {
            currentFrame = pending;
            pendingFrame = null;
        }
        DiyGlSceneSnapshot frame = currentFrame;
        if (frame == null) {
            // 尚未收到帧：仅清屏
            if (tracer != null) {
                GlLogger.clearScreen(0xFFF6F7FC);
            }
            return;
        }
        // Until onSurfaceCreated has run, or after release, these objects are null, and the frame
        // stops after adopting the snapshot; queued requests stay queued.
        if (rectProgram == null) return;
        final ColorBatch outlineBatch = outlineBuffer;
        if (outlineBatch == null) return;
        if (shapeRenderer == null) return;

        // === 清空队列中所有待触发项 (爆炸/粒子/波纹) 并执行 ===
        final ParticleBurstRenderer glitter = glitterEffect;

        // 爆炸请求：按其位置、颜色、类型和形状转发
        PendingBurst b = pendingBursts.poll();
        // Each queue is drained completely every frame; requests are discarded when their target
        // effect is null.
        while (b != null) {
            if (glitter != null) {
                glitter.addBurst(b.imgPx, b.imgPy, b.argb, b.kind, b.shape);
            }
            b = pendingBursts.poll();
        }

        // BombEffect 触摸特效
        Rect r = pendingRects.poll();
        while (r != null) {
            if (touchEffect != null) touchEffect.spawn(r);
            r = pendingRects.poll();
        }

        // 指腹爱心
        PendingFingerHeart h = pendingHearts.poll();
        while (h != null) {
            if (glitter != null) glitter.spawnHeart(h.rect, h.color);
            h = pendingHearts.poll();
        }

        // Clearing happens only while tracer exists; the clear colour comes from the snapshot.
        if (tracer != null) {
            GlLogger.clearScreen(frame.backgroundColor);
        }

        // 1. 利用 MatrixUtil 生成图像缩放平移矩阵
        GlTransform t = frame.transform;
        // Every later draw uses this matrix, so it must be computed before the canvas and outline
        // passes.
        MatrixUtil.computeMatrix(matrix, this.viewWidth, this.viewHeight, t.translateX, t.translateY, t.scaleX, t.scaleY);

        // 2. 画 Canvas 矩形
        drawCanvasRect(frame, rectProgram);

        // 3. 画细节描边
        if (!frame.detailRects.isEmpty()) {
            // Detail outlines, then borders, then long-press rects are drawn in that order, so
            // later sets appear on top where they overlap.
            ShapeDrawer.drawOutlines(outlineBatch, frame.detailRects, matrix);
        }

        // 4. 画外轮廓
        if (!frame.borderRects.isEmpty()) {
            ShapeDrawer.drawOutlines(outlineBatch, frame.borderRects, matrix);
        }

        // 4.5 绘制长按轮廓
        if (!frame.longPressRects.isEmpty()) {
            ShapeDrawer.drawOutlines(outlineBatch, frame.longPressRects, matrix);
        }

        // 5. 绘制特效 (Draw Particle/Sparkle Effects on top)
        // Update detail effect layer bounds to tightly wrap canvas
        final int gw = frame.gridWidth;
        final int gh = frame.gridHeight;
        final float cs = frame.cellSize;
        // Layer scale is the view scale times the cell size, so one grid cell maps to cs scaled
        // pixels; for example gw 100 and cs 2.5 give a canvas 250 units wide.
        if (gw > 0 && gh > 0 && cs > 0f) {
            int canvasW = (int)(gw * cs);
            int canvasH = (int)(gh * cs);
            if (canvasW > 0 && canvasH > 0) {
                GlTransform tr = frame.transform;
                glowLayer.updateTransform(tr.translateX, tr.translateY,
                        tr.scaleX * cs, tr.scaleY * cs, gw, gh, tr.scaleX, tr.scaleY);
            }
        }
        
        // === 确保 Mask 纹理已准备好 ===
        if (maskDirty && gw > 0 && gh > 0) {
            // Multiplying as long avoids int overflow before the size check; the 16,000,000 cap
            // equals a 4000 by 4000 grid.
            final long areaL = (long) gw * (long) gh;
            if (areaL > 0L && areaL <= 16_000_000L) { // 保护超大图像
                final int area = (int) areaL;
                // A size change discards the old mask array and forces both textures to be
                // rebuilt.
                boolean needReinit = maskWidth != gw || maskHeight != gh || mask.length != area;
                if (needReinit) {
                    maskWidth = gw;
                    maskHeight = gh;
                    mask = new byte[area];
                    maskCount = 0;
                    maskValid = false;
                }
                // 按已涂色的格子重建 mask
                ArrayList<Integer> list = frame.paintedCellIndices;
                // After a reinit the mask is always rebuilt; otherwise only a change in the number
                // of painted indices triggers a rebuild, so a list that keeps its length does not
                // re-upload.
                boolean rebuild = needReinit;
                if (rebuild) {
                    Arrays.fill(mask, (byte) 0);
                    // Out-of-range indices are skipped but still counted: with gw 4 and gh 3 (area
                    // 12), indices [0, 5, 11, 12] set three cells, yet maskCount becomes 4.
                    for (int idx : list) {
                        if (idx >= 0 && idx < area) mask[idx] = (byte) 255;
                    }
                    textureA = uploadMask(textureA, gw, gh, mask);
                    maskCount = list.size();
                } else if (list.size() != maskCount) {
                    Arrays.fill(mask, (byte) 0);
                    for (int idx : list) {
                        if (idx >= 0 && idx < area) mask[idx] = (byte) 255;
                    }
                    textureA = uploadMask(textureA, gw, gh, mask);
                    maskCount = list.size();
                }
                if (!maskValid || needReinit) {
                    int textureId = textureB;
                    // The fully opaque mask is re-uploaded only after a reinit or when it has
                    // never been uploaded at this grid size.
                    byte[] solid = new byte[gw * gh];
                    java.util.Arrays.fill(solid, (byte) 255);
                    textureB = uploadMask(textureId, gw, gh, solid);
                    maskValid = true;
                }
            }
            // Within this class, maskDirty is set back to true only by onSurfaceCreated and
            // release, so later frames skip this block; an oversized grid also clears it without
            // uploading.
            maskDirty = false;
        }

        boolean hasActiveEffects = false;
        // 绘制触摸特效 (BombEffect)
        if (sparkleBatch != null && touchEffect != null) {
            if (touchEffect.draw(sparkleBatch, matrix)) hasActiveEffects = true;
        }

        // 执行爆炸特效绘制
        if (glitter != null && glitter.draw(glowLayer, matrix)) {
            hasActiveEffects = true;
        }

        // The flag is true while either effect reported that it still drew something this frame.
        glitterDone = hasActiveEffects;
    }

    /**
     * Writes the canvas rectangle as two triangles into the program's shared vertex array and
     * draws it in one solid colour.
     */
    private void drawCanvasRect(DiyGlSceneSnapshot frame, ColorRectProgram canvasProgram) {
        ColorGlRect rect = frame.canvasRect;
        if (rect == null) return;

        // Opacity comes from rect.alpha clamped to 0..1, not from the colour's top byte.
        float alpha = RangesKt.coerceIn(rect.alpha, 0f, 1f);
        // 两个三角形组成矩形
        float[] vertices = canvasProgram.vertices;
        float left = rect.left;
        // Triangles are (left,top),(right,top),(left,bottom) and
        // (left,bottom),(right,top),(right,bottom), which together cover the rectangle.
        vertices[0] = left;
        float top = rect.top;
        vertices[1] = top;
        float right = rect.right;
        vertices[2] = right;
        vertices[3] = top;
        vertices[4] = left;
        float bottom = rect.bottom;
        vertices[5] = bottom;
        vertices[6] = left;
        vertices[7] = bottom;
        vertices[8] = right;
        vertices[9] = top;
        vertices[10] = right;
        vertices[11] = bottom;
        FloatBuffer vertexBuffer = canvasProgram.vertexBuffer;
        // The buffer is rewound to position 0 after the put so that GL reads from the first
        // vertex.
        vertexBuffer.clear();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);
        GLES20.glUseProgram(canvasProgram.program);
        GLES20.glUniformMatrix4fv(canvasProgram.matrixHandle, 1, false, matrix, 0);
        int color = rect.color;
        // The RGB bytes are unpacked into 0..1 floats; for example 0xFF3366CC gives 0.2, 0.4, 0.8.
        GLES20.glUniform4f(canvasProgram.colorHandle,
                (color >> 16 & 0xff) / 255f, (color >> 8 & 0xff) / 255f, (color & 0xff) / 255f, alpha);
        int positionHandle = canvasProgram.positionHandle;
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(canvasProgram.positionHandle, 2, GLES20.GL_FLOAT, false, 0, canvasProgram.vertexBuffer);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, 6);
        GLES20.glDisableVertexAttribArray(positionHandle);
    }

    /**
     * Creates a texture when the given id is 0 and otherwise reuses it, uploads width*height bytes
     * as a single-channel R8 image, and returns the id; the caller stores it so it can be reused
     * on the next call.
     */
    public int uploadMask(int currentTexture, int width, int height, byte[] mask) {
        int tex = currentTexture;
        if (tex == 0) {
            int[] ids = new int[1];
            GLES20.glGenTextures(1, ids, 0);
            tex = ids[0];
        }
        GLES20.glBindTexture(GLES30.GL_TEXTURE_2D, tex);
        // Nearest filtering keeps the cell edges hard, and clamping prevents sampling from
        // wrapping to the opposite edge.
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES30.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // An alignment of 1 is required because a row is width bytes long, which need not be a
        // multiple of 4, for example a width of 3.
        GLES20.glPixelStorei(GLES20.GL_UNPACK_ALIGNMENT, 1);
        final int neededBytes = mask.length;
        if (maskBuffer == null || maskBuffer.capacity() < neededBytes) {
            maskBuffer = java.nio.ByteBuffer.allocateDirect(neededBytes)
                    .order(java.nio.ByteOrder.nativeOrder());
        }
        maskBuffer.clear();
        maskBuffer.put(mask);
        maskBuffer.position(0);
        // mask.length must equal width*height, or GL reads past the data or ignores part of it.
        GLES20.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_R8, width, height,
                0, GLES30.GL_RED, GLES20.GL_UNSIGNED_BYTE, maskBuffer);
        GLES20.glBindTexture(GLES30.GL_TEXTURE_2D, 0);
        return tex;
    }

    /**
     * Frees the effect renderers, the outline batch and the sparkle batch, deletes any created
     * textures, and resets the mask fields to their initial state.
     */
    @Override
    public void release() {
        if (glitterEffect != null) {
            glitterEffect.release();
        }
        glitterEffect = null;
        if (touchEffect != null) {
            touchEffect.release();
        }
        touchEffect = null;
        rectProgram = null;
        if (outlineBuffer != null) {
            outlineBuffer.release();
        }
        outlineBuffer = null;
        if (sparkleBatch != null) {
            sparkleBatch.release();
        }
        sparkleBatch = null;
        tracer = null;
        shapeRenderer = null;
        pendingFrame = null;
        currentFrame = null;

        // Only nonzero ids are passed to glDeleteTextures, and deletion is skipped when neither
        // texture was created.
        int[] ids = new int[] {textureA, textureB};
        ArrayList<Integer> alive = new ArrayList<>();
        for (int id : ids) {
            if (id != 0) alive.add(id);
        }
        int[] toDelete = CollectionsKt.toIntArray(alive);
        if (toDelete.length != 0) {
            GLES20.glDeleteTextures(toDelete.length, toDelete, 0);
        }
        textureA = 0;
        textureB = 0;
        // These values match the state left by onSurfaceCreated, so the next frame after
        // re-creation regenerates both textures.
        maskDirty = true;
        maskCount = 0;
        maskValid = false;
        mask = new byte[0];
        maskBuffer = null;
    }

    /** 闪光粒子请求。 */
    public static final class PendingBurst {

        /**
         * Position of a burst request, passed unchanged to addBurst together with its colour, kind
         * and shape.
         */
        public final int imgPx;

        public final int imgPy;

        public final int argb;

        public final BurstKind kind;

        public final BurstShape shape;

        public PendingBurst(int imgPx, int imgPy, int argb, BurstKind kind, BurstShape shape) {
            this.imgPx = imgPx;
            this.imgPy = imgPy;
            this.argb = argb;
            this.kind = kind;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingBurst)) {
                return false;
            }
            PendingBurst other = (PendingBurst) o;
            return imgPx == other.imgPx && imgPy == other.imgPy && argb == other.argb
                    && kind == other.kind && shape == other.shape;
        }

        @Override
        public int hashCode() {
            return Objects.hash(imgPx, imgPy, argb, kind, shape);
        }

        @Override
        public String toString() {
            return "PendingBurst(imgPx=" + imgPx + ", imgPy=" + imgPy + ", argb=" + argb + ", kind=" + kind + ", shape=" + shape + ")";
        }
    }

    /** 指腹爱心请求。 */
    public static final class PendingFingerHeart {

        public final Rect rect;

        public final int color;

        public PendingFingerHeart(Rect rect, int color) {
            this.rect = rect;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingFingerHeart)) {
                return false;
            }
            PendingFingerHeart other = (PendingFingerHeart) o;
            if (!Objects.equals(rect, other.rect)) {
                return false;
            }
            return color == other.color;
        }

        @Override
        public int hashCode() {
            // Combines the rect hash with the colour in the same way as equals compares the two
            // fields, so equal requests hash alike.
            return rect.hashCode() * 31 + color;
        }

        @Override
        public String toString() {
            return "PendingFingerHeart(rect=" + rect + ", color=" + color + ")";
        }
    }
}
