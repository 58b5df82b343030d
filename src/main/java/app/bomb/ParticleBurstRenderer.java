/*
 * Draws two short-lived effects on a GL surface, and both use one heart texture that is drawn on
 * the CPU. Tap and drag bursts are drawn as GL points through a shader loaded from assets; heart
 * particles that drift out from a rectangle's centre are drawn as quads through ParticleBatch.
 * addBurst and spawnHeart append timestamped records to capped deques. draw, run once per frame,
 * removes expired records, builds vertex data from each record's age, uploads it and draws. init
 * must run on the GL thread before draw; release deletes the GL objects and empties both queues.
 */
package app.bomb;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.util.TypedValue;

import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArrayDeque;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import util.FileNameBuilder;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class ParticleBurstRenderer {
    /**
     * Created by init and set back to null by release; draw skips the heart pass while it is null.
     */
    public ParticleBatch batch;
    public final Context context;
    /**
     * Eight density-independent pixels converted to screen pixels; every heart quad uses it as its
     * side length.
     */
    public final float dotScale;
    public final ArrayDeque<FingerHeartParticle> heartParticles;
    /**
     * Starts at 1 and is stored as each burst's seed, so every queued burst has its own seed until
     * the int wraps.
     */
    public int nextEventId;
    /**
     * Loaded by init; draw raises an uninitialized-property error if bursts are queued before init
     * has run.
     */
    public ShaderProgram program;
    /**
     * Reused every frame for the visible hearts, so the heart pass allocates no new list; 200
     * matches the heart cap.
     */
    public final ArrayList<GlTexturedRect> scratchHearts;
    public final ArrayDeque<BurstEvent> tapEvents;
    /**
     * GL texture name for the heart shape; 0 means not yet created or already released.
     */
    public int texture;
    public int vertexBuffer;
    public final FloatBuffer vertexData;

    /**
     * Immutable record of one burst, holding everything the burst shader needs for its particles.
     * The age of a particle is found at draw time from startNs.
     */
    public static final class BurstEvent {
        public final int seed;
        public final float lifeS;
        public final int particleCount;
        public final long startNs;
        public final float sizeScale;
        public final float x;
        public final float y;
        public final float red;
        public final float green;
        public final float blue;
        public final float motionScale;

        /**
         * Compares every field; float fields use Float.compare, so NaN equals NaN while 0.0 and
         * -0.0 differ.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BurstEvent)) {
                return false;
            }
            BurstEvent burstEvent = (BurstEvent) other;
            return this.seed == burstEvent.seed && Float.compare(this.x, burstEvent.x) == 0 && Float.compare(this.y, burstEvent.y) == 0 && Float.compare(this.red, burstEvent.red) == 0 && Float.compare(this.green, burstEvent.green) == 0 && Float.compare(this.blue, burstEvent.blue) == 0 && this.particleCount == burstEvent.particleCount && Float.compare(this.lifeS, burstEvent.lifeS) == 0 && Float.compare(this.sizeScale, burstEvent.sizeScale) == 0 && Float.compare(this.motionScale, burstEvent.motionScale) == 0 && this.startNs == burstEvent.startNs;
        }

        /**
         * Mixes the same fields as equals, in the same order, so equal events get equal hashes.
         */
        @Override
        public final int hashCode() {
            int result = this.seed * 31;
            result = HashCodes.combine(this.x, result, 31);
            result = HashCodes.combine(this.y, result, 31);
            result = HashCodes.combine(this.red, result, 31);
            result = HashCodes.combine(this.green, result, 31);
            result = (HashCodes.combine(this.blue, result, 31) + this.particleCount) * 31;
            result = HashCodes.combine(this.lifeS, result, 31);
            result = HashCodes.combine(this.sizeScale, result, 31);
            result = HashCodes.combine(this.motionScale, result, 31);
            long j = this.startNs;
            return result + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            int i = this.seed;
            float f = this.x;
            float f2 = this.y;
            float f3 = this.red;
            float f4 = this.green;
            float f5 = this.blue;
            int i2 = this.particleCount;
            float f6 = this.lifeS;
            float f7 = this.sizeScale;
            float f8 = this.motionScale;
            long j = this.startNs;
            StringBuilder sb = new StringBuilder();
            sb.append("Event(seed=");
            sb.append(i);
            sb.append("");
            sb.append(f);
            sb.append("");
            sb.append(f2);
            sb.append("");
            sb.append(f3);
            sb.append("");
            sb.append(f4);
            sb.append("");
            sb.append(f5);
            sb.append(", particleCount=");
            sb.append(i2);
            sb.append(", lifeS=");
            sb.append(f6);
            sb.append(", sizeScale=");
            sb.append(f7);
            sb.append(", motionScale=");
            sb.append(f8);
            sb.append(", startNs=");
            return FileNameBuilder.build(j, ")", sb);
        }

        public BurstEvent(int seed, float x, float y, float red, float green, float blue, int particleCount, float lifeS, float sizeScale, float motionScale, long startNs) {
            this.seed = seed;
            this.x = x;
            this.y = y;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.particleCount = particleCount;
            this.lifeS = lifeS;
            this.sizeScale = sizeScale;
            this.motionScale = motionScale;
            this.startNs = startNs;
        }
    }

    /**
     * Immutable record of one heart that moves in a straight line at the angle degree from
     * (centerX, centerY). It starts startDistance away and fades out as it moves toward
     * endDistance.
     */
    public static final class FingerHeartParticle {
        public final float blue;
        public final float centerX;
        public final float centerY;
        public final float degree;
        public final float endDistance;
        public final float green;
        public final float red;
        public final float size;
        public final long startNs;
        public final float startDistance;

        /**
         * Compares every field with Float.compare and startNs exactly, matching hashCode.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FingerHeartParticle)) {
                return false;
            }
            FingerHeartParticle fingerHeartParticle = (FingerHeartParticle) other;
            return Float.compare(this.centerX, fingerHeartParticle.centerX) == 0 && Float.compare(this.centerY, fingerHeartParticle.centerY) == 0 && Float.compare(this.size, fingerHeartParticle.size) == 0 && Float.compare(this.red, fingerHeartParticle.red) == 0 && Float.compare(this.green, fingerHeartParticle.green) == 0 && Float.compare(this.blue, fingerHeartParticle.blue) == 0 && Float.compare(this.startDistance, fingerHeartParticle.startDistance) == 0 && Float.compare(this.degree, fingerHeartParticle.degree) == 0 && Float.compare(this.endDistance, fingerHeartParticle.endDistance) == 0 && this.startNs == fingerHeartParticle.startNs;
        }

        @Override
        public final int hashCode() {
            int result = Float.floatToIntBits(this.centerX) * 31;
            result = HashCodes.combine(this.centerY, result, 31);
            result = HashCodes.combine(this.size, result, 31);
            result = HashCodes.combine(this.red, result, 31);
            result = HashCodes.combine(this.green, result, 31);
            result = HashCodes.combine(this.blue, result, 31);
            result = HashCodes.combine(this.startDistance, result, 31);
            result = HashCodes.combine(this.degree, result, 31);
            result = HashCodes.combine(this.endDistance, result, 31);
            long j = this.startNs;
            return result + ((int) (j ^ (j >>> 32)));
        }

        @Override
        public final String toString() {
            float f = this.centerX;
            float f2 = this.centerY;
            float f3 = this.size;
            float f4 = this.red;
            float f5 = this.green;
            float f6 = this.blue;
            float f7 = this.startDistance;
            float f8 = this.degree;
            float f9 = this.endDistance;
            long j = this.startNs;
            StringBuilder sb = new StringBuilder();
            sb.append("FingerHeartParticle(centerX=");
            sb.append(f);
            sb.append(", centerY=");
            sb.append(f2);
            sb.append(", size=");
            sb.append(f3);
            sb.append("");
            sb.append(f4);
            sb.append("");
            sb.append(f5);
            sb.append("");
            sb.append(f6);
            sb.append(", startDistance=");
            sb.append(f7);
            sb.append(", degree=");
            sb.append(f8);
            sb.append(", endDistance=");
            sb.append(f9);
            sb.append(", startNs=");
            sb.append(j);
            sb.append(')');
            return sb.toString();
        }

        public FingerHeartParticle(float centerX, float centerY, float size, float red, float green, float blue, float startDistance, float degree, float endDistance, long startNs) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.size = size;
            this.red = red;
            this.green = green;
            this.blue = blue;
            this.startDistance = startDistance;
            this.degree = degree;
            this.endDistance = endDistance;
            this.startNs = startNs;
        }
    }

    /**
     * Only CPU-side state is set up here; GL objects are left to init, which needs a GL thread.
     */
    public ParticleBurstRenderer(Context context) {
        this.context = context;
        this.tapEvents = new ArrayDeque<>();
        this.heartParticles = new ArrayDeque<>();
        this.nextEventId = 1;
        this.scratchHearts = new ArrayList<>(200);
        this.dotScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, context.getResources().getDisplayMetrics());
        // Room for 1024 tap events of six particles, 11 floats each.
        FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(270336).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.vertexData = asFloatBuffer;
    }

    /**
     * Returns true when at least one pass drew. The burst pass uses viewport.matrix; the heart
     * pass uses the matrix argument.
     */
    public final boolean draw(GlViewportMatrix viewport, float[] matrix) {
        boolean drewBursts;
        boolean drewHearts;
        // A single timestamp serves both pruning and the ages below, so every burst in this frame
        // is aged from the same instant.
        long nanoTime = System.nanoTime();
        // Drop tap bursts older than 420 ms.
        while (true) {
            if (!this.tapEvents.isEmpty()) {
                ArrayDeque<BurstEvent> eventDeque = this.tapEvents;
                // Removing only from the front works because addBurst appends in time order. Drag
                // bursts, which have a 0.3 s lifeS, stay queued until this 420 ms cutoff as well.
                if (nanoTime - eventDeque.first().startNs > 420000000) {
                    CollectionsKt.removeFirst(eventDeque);
                } else {
                    break;
                }
            } else {
                break;
            }
        }
        int ensureTexture = ensureTexture();
        // The burst pass is skipped when nothing is queued, the texture could not be made, or the
        // viewport has no cells.
        if (this.tapEvents.isEmpty() || ensureTexture == 0 || viewport.cellCountX <= 0 || viewport.cellCountY <= 0) {
            drewBursts = false;
        } else {
            FloatBuffer floatBuffer = this.vertexData;
            floatBuffer.clear();
            int i = 0;
            for (BurstEvent burstEvent : this.tapEvents) {
                // Age in seconds; for example, a burst added 210 ms ago gets 0.21.
                float startNs = (nanoTime - burstEvent.startNs) / 1.0E9f;
                // 11 floats per particle: position, age, index, color, seed, life, size and motion scale.
                for (int i2 = 0; i2 < burstEvent.particleCount; i2++) {
                    floatBuffer.put(burstEvent.x);
                    floatBuffer.put(burstEvent.y);
                    floatBuffer.put(startNs);
                    // Index within the burst, 0 to 5 for a tap or 0 to 2 for a drag, which lets
                    // the shader vary particles that share a seed.
                    floatBuffer.put(i2);
                    floatBuffer.put(burstEvent.red);
                    floatBuffer.put(burstEvent.green);
                    floatBuffer.put(burstEvent.blue);
                    floatBuffer.put(burstEvent.seed);
                    floatBuffer.put(burstEvent.lifeS);
                    floatBuffer.put(burstEvent.sizeScale);
                    floatBuffer.put(burstEvent.motionScale);
                    i++;
                }
            }
            // Sets the limit to the floats just written and rewinds the position to 0, so
            // glBufferData uploads only this frame's data.
            floatBuffer.flip();
            if (i > 0) {
                ShaderProgram shaderProgram = this.program;
                if (shaderProgram == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prog");
                    throw null;
                }
                GLES20.glUseProgram(shaderProgram.programId);
                ShaderProgram shaderProgram2 = this.program;
                if (shaderProgram2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prog");
                    throw null;
                }
                int uniformLocation = shaderProgram2.getUniformLocation("uParticleTexture");
                // 33984 is GL_TEXTURE0 and 3553 is GL_TEXTURE_2D; the sampler is set to unit 0 to
                // match.
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, ensureTexture);
                GLES20.glUniform1i(uniformLocation, 0);
                ShaderProgram shaderProgram3 = this.program;
                if (shaderProgram3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prog");
                    throw null;
                }
                GLES20.glUniform2f(shaderProgram3.getUniformLocation("uImgSize"), viewport.cellCountX, viewport.cellCountY);
                float cellCountX = viewport.cellCountX;
                float cellCountY = viewport.cellCountY;
                // Screen pixels per image cell on each axis, at least 1. For example, viewWidth
                // 1080, scaleX 2 and 540 cells give 4 px. The smaller of the two axes becomes
                // uCellPx.
                float min = RangesKt.coerceAtLeast((viewport.viewWidth * viewport.scaleX) / cellCountX, 1.0f);
                float min2 = RangesKt.coerceAtLeast((viewport.viewHeight * viewport.scaleY) / cellCountY, 1.0f);
                ShaderProgram shaderProgram4 = this.program;
                if (shaderProgram4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prog");
                    throw null;
                }
                GLES20.glUniform1f(shaderProgram4.getUniformLocation("uCellPx"), Math.min(min, min2));
                ShaderProgram shaderProgram5 = this.program;
                if (shaderProgram5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prog");
                    throw null;
                }
                GLES20.glUniformMatrix4fv(shaderProgram5.getUniformLocation("uMvpMatrix"), 1, false, viewport.matrix, 0);
                GLES20.glBindBuffer(34962, this.vertexBuffer);
                // Each particle is 11 floats, or 44 bytes. 35040 is GL_STREAM_DRAW, because the
                // data is rebuilt every frame.
                GLES20.glBufferData(34962, i * 44, floatBuffer, 35040);
                GLES20.glEnableVertexAttribArray(0);
                GLES20.glEnableVertexAttribArray(1);
                GLES20.glEnableVertexAttribArray(2);
                // Fixed attribute locations are used instead of queried ones. Location 0 takes x,
                // y, age and index; location 1 takes RGB at byte 16; location 2 takes seed, life,
                // size and motion scale at byte 28.
                GLES20.glVertexAttribPointer(0, 4, 5126, false, 44, 0);
                GLES20.glVertexAttribPointer(1, 3, 5126, false, 44, 16);
                GLES20.glVertexAttribPointer(2, 4, 5126, false, 44, 28);
                // Mode 0 is GL_POINTS, so one vertex is drawn for each particle.
                GLES20.glDrawArrays(0, 0, i);
                // These arrays are disabled again, because this pass runs without a vertex array
                // object and would otherwise leave them enabled for later draws.
                GLES20.glDisableVertexAttribArray(0);
                GLES20.glDisableVertexAttribArray(1);
                GLES20.glDisableVertexAttribArray(2);
                GLES20.glBindBuffer(34962, 0);
                drewBursts = true;
            } else {
                drewBursts = false;
            }
        }
        int ensureTexture2 = ensureTexture();
        ParticleBatch particleBatch = this.batch;
        if (this.heartParticles.isEmpty() || ensureTexture2 == 0 || particleBatch == null) {
            drewHearts = false;
        } else {
            long nanoTime2 = System.nanoTime();
            this.scratchHearts.clear();
            Iterator<FingerHeartParticle> it = this.heartParticles.iterator();
            while (it.hasNext()) {
                FingerHeartParticle next = it.next();
                // Distance moved, at 5 units per 30 ms; for example, 300 ms gives 10 × 5 = 50.
                float startNs2 = (nanoTime2 - next.startNs) / 1000000.0f / 30.0f * 5.0f;
                // Progress along the path, from 0 to 1. With startDistance 10, endDistance is 30,
                // so at 90 ms (15 units) progress is 0.5 and alpha is 0.5. At 180 ms progress
                // reaches 1 and the heart is removed.
                float clamp = RangesKt.coerceIn(startNs2 / next.endDistance, 0.0f, 1.0f);
                if (clamp >= 1.0f) {
                    it.remove();
                } else {
                    float startDistance = startNs2 + next.startDistance;
                    float cos = next.centerX + (((float) Math.cos(next.degree)) * startDistance);
                    // y is subtracted because screen y increases downward, so a positive sine
                    // moves the heart up.
                    float sin = next.centerY - (((float) Math.sin(next.degree)) * startDistance);
                    float size = next.size * 0.5f;
                    // Quad centred on the current point, with side dotScale and alpha fading as 1
                    // − progress.
                    this.scratchHearts.add(new GlTexturedRect(cos - size, sin - size, cos + size, sin + size, 1.0f - clamp, next.red, next.green, next.blue, true));
                }
            }
            if (this.scratchHearts.isEmpty()) {
                drewHearts = false;
            } else {
                ParticleBatch particleBatch2 = particleBatch;
                if (ensureTexture2 != 0) {
                    int size2 = this.scratchHearts.size();
                    if (size2 != 0) {
                        // Six vertices of eight floats per heart.
                        int i3 = size2 * 48;
                        // The buffer grows to 1.5 times the need. With the 200-heart cap the need
                        // is at most 200 × 48 = 9600 floats, which is below the initial 12288, so
                        // growth needs more hearts than the cap allows.
                        if (i3 > particleBatch2.capacity) {
                            particleBatch2.capacity = (int) (i3 * 1.5f);
                            // The old contents are dropped; that does no harm because the buffer
                            // is cleared and refilled right after.
                            FloatBuffer asFloatBuffer = ByteBuffer.allocateDirect(particleBatch2.capacity * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
                            Intrinsics.checkNotNullExpressionValue(asFloatBuffer, "asFloatBuffer(...)");
                            particleBatch2.vertexData = asFloatBuffer;
                        }
                        particleBatch2.vertexData.clear();
                        for (int i4 = 0; i4 < size2; i4++) {
                            GlTexturedRect glTexturedRect = this.scratchHearts.get(i4);
                            float clamp2 = RangesKt.coerceIn(glTexturedRect.alpha, 0.0f, 1.0f);
                            if (!(clamp2 <= 0.0f)) {
                                // Two triangles per quad: (left,top), (right,top), (left,bottom),
                                // then (left,bottom), (right,top), (right,bottom). Texture
                                // coordinates run from 0 to uvRight and uvBottom.
                                particleBatch2.putVertex(glTexturedRect.left, glTexturedRect.top, 0.0f, 0.0f, clamp2, glTexturedRect.tintR, glTexturedRect.tintG, glTexturedRect.tintB);
                                particleBatch2.putVertex(glTexturedRect.right, glTexturedRect.top, glTexturedRect.uvRight, 0.0f, clamp2, glTexturedRect.tintR, glTexturedRect.tintG, glTexturedRect.tintB);
                                particleBatch2.putVertex(glTexturedRect.left, glTexturedRect.bottom, 0.0f, glTexturedRect.uvBottom, clamp2, glTexturedRect.tintR, glTexturedRect.tintG, glTexturedRect.tintB);
                                particleBatch2.putVertex(glTexturedRect.left, glTexturedRect.bottom, 0.0f, glTexturedRect.uvBottom, clamp2, glTexturedRect.tintR, glTexturedRect.tintG, glTexturedRect.tintB);
                                particleBatch2.putVertex(glTexturedRect.right, glTexturedRect.top, glTexturedRect.uvRight, 0.0f, clamp2, glTexturedRect.tintR, glTexturedRect.tintG, glTexturedRect.tintB);
                                particleBatch2.putVertex(glTexturedRect.right, glTexturedRect.bottom, glTexturedRect.uvRight, glTexturedRect.uvBottom, clamp2, glTexturedRect.tintR, glTexturedRect.tintG, glTexturedRect.tintB);
                            }
                        }
                        particleBatch2.vertexData.flip();
                        // Eight floats per vertex, so this gives the vertex count for GL_TRIANGLES
                        // (mode 4).
                        int remaining = particleBatch2.vertexData.remaining() / 8;
                        if (remaining != 0) {
                            GLES20.glUseProgram(particleBatch2.program);
                            GLES20.glUniformMatrix4fv(particleBatch2.mvpLocation, 1, false, matrix, 0);
                            GLES20.glActiveTexture(33984);
                            GLES20.glBindTexture(3553, ensureTexture2);
                            GLES20.glUniform1i(particleBatch2.textureLocation, 0);
                            GLES30.glBindVertexArray(particleBatch2.vertexArray);
                            GLES20.glBindBuffer(34962, particleBatch2.vertexBuffer);
                            GLES20.glBufferData(34962, particleBatch2.vertexData.remaining() * 4, particleBatch2.vertexData, 35040);
                            GLES20.glDrawArrays(4, 0, remaining);
                            GLES30.glBindVertexArray(0);
                            GLES20.glBindBuffer(34962, 0);
                            GLES20.glBindTexture(3553, 0);
                        }
                    }
                }
                drewHearts = true;
            }
        }
        return drewBursts || drewHearts;
    }

    /**
     * Converts the packed colour to RGB in 0..1 and queues one burst whose particle count, life,
     * size and motion depend on kind; shape is checked for null but is not used here.
     */
    public final void addBurst(int x, int y, int color, BurstKind kind, BurstShape shape) {
        BurstEvent burstEvent;
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(shape, "shape");
        // Creates the texture at enqueue time, so it already exists when the next draw runs.
        ensureTexture();
        // For example, colour 0xFF336699 gives red 0.2, green 0.4 and blue 0.6; the alpha byte is
        // ignored.
        float red = (((color >> 16) & 0xff) / 255.0f) * 1.0f;
        float green = (((color >> 8) & 0xff) / 255.0f) * 1.0f;
        int i = color & 0xff;
        float blue = 1.0f * (i / 255.0f);
        long nanoTime = System.nanoTime();
        switch (kind) {
            case Tap:
                // A tap gives six particles living 0.42 s, which matches the 420 ms pruning cutoff
                // in draw.
                burstEvent = new BurstEvent(this.nextEventId, x, y, red, green, blue, 6, 0.42f, 1.0f, 1.5f, nanoTime);
                break;
            case Drag:
                burstEvent = new BurstEvent(this.nextEventId, x, y, red, green, blue, 3, 0.3f, 1.02f, 1.05f, nanoTime);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.nextEventId++;
        this.tapEvents.addLast(burstEvent);
        // Oldest bursts are dropped past 1024, which keeps the total within vertexData: 1024 × 6 ×
        // 11 floats.
        while (this.tapEvents.size() > 1024) {
            CollectionsKt.removeFirst(this.tapEvents);
        }
    }

    /**
     * Adds one heart at the centre of the rectangle, moving outward at a random angle; nothing is
     * added for an empty rectangle.
     */
    public final void spawnHeart(Rect moviePos, int color) {
        if (moviePos.isEmpty()) {
            return;
        }
        kotlin.random.Random source = Random.Default;
        float f = 10;
        // startDistance is uniform in [10, 50), and endDistance is always 20 beyond it, so every
        // heart travels the same 20 units before it disappears.
        float nextFloat = source.nextFloat() * 40 + f;
        float centerX = (moviePos.width() * 0.5f) + moviePos.left;
        float centerY = moviePos.top + (moviePos.height() * 0.5f);
        float nextFloat2 = source.nextFloat() * 360;
        long nanoTime = System.nanoTime();
        float f2 = this.dotScale;
        float f3 = 255;
        float red = (((color >> 16) & 0xff) / f3) * 1.0f;
        float green = (((color >> 8) & 0xff) / f3) * 1.0f;
        int i = color & 0xff;
        FingerHeartParticle fingerHeartParticle = new FingerHeartParticle(centerX, centerY, f2, red, green, (i / f3) * 1.0f, nextFloat, nextFloat2, nextFloat + 20, nanoTime);
        this.heartParticles.addLast(fingerHeartParticle);
        // Beyond 200 hearts the oldest are dropped, which bounds both scratchHearts and the
        // ParticleBatch vertex data.
        while (this.heartParticles.size() > 200) {
            CollectionsKt.removeFirst(this.heartParticles);
        }
    }

    // Draws a white heart shape once and uploads it as the shared particle texture.
    public final int ensureTexture() {
        if (this.texture == 0) {
            // 256 × 256 canvas. The shape is drawn in white, so each pass sets colour through its
            // own tint and uses the texture only for shape and alpha.
            Bitmap createBitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint(5);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            float f = 256;
            // Anchors in pixels: centre x 128, lobe tops at y 76.8, bottom tip at y 253.44, sides
            // at x 2.56 and 253.44. The lobe control points sit at y −23.552, above the canvas,
            // which rounds the tops.
            float f2 = 0 + (0.5f * f);
            float f3 = 0 + (0.3f * f);
            float f4 = 0 + (0.99f * f);
            float f5 = 0.49f * f;
            float f6 = f2 - f5;
            float f7 = f2 + f5;
            float f8 = 0.35f * f;
            float f9 = f4 - (0.399f * f);
            float f10 = f4 - (0.5586f * f);
            float f11 = f3 - (0.39200002f * f);
            Path path = new Path();
            path.moveTo(f2, f4);
            path.lineTo(f2 - f8, f9);
            path.quadTo(f6, f10, f6, f3);
            path.cubicTo(f6, f11, f2, f11, f2, f3);
            path.cubicTo(f2, f11, f7, f11, f7, f3);
            path.quadTo(f7, f10, f2 + f8, f9);
            path.lineTo(f2, f4);
            path.close();
            canvas.drawPath(path, paint);
            // The bitmap is recycled once the texture name is taken, so only the GL copy stays.
            this.texture = DirectBufferPool.createTexture(createBitmap).glId;
            createBitmap.recycle();
        }
        return this.texture;
    }

    /**
     * Must run on the GL thread before draw. It throws IOException when the burst shader cannot be
     * loaded, and in that case no buffer or batch is created.
     */
    public final void init() throws IOException {
        this.program = ShaderProgram.Companion.loadProgram(this.context, "shaders/burst.glsl");
        ensureTexture();
        int[] ids = new int[1];
        GLES20.glGenBuffers(1, ids, 0);
        this.vertexBuffer = ids[0];
        this.batch = new ParticleBatch();
    }

    /**
     * Deletes each GL object that exists and zeroes its name, so a second call skips the names
     * already deleted; both queues are emptied too.
     */
    public final void release() {
        int i = this.vertexBuffer;
        if (i != 0) {
            GLES20.glDeleteBuffers(1, new int[]{i}, 0);
            this.vertexBuffer = 0;
        }
        int i2 = this.texture;
        if (i2 != 0) {
            GLES20.glDeleteTextures(1, new int[]{i2}, 0);
            this.texture = 0;
        }
        ShaderProgram shaderProgram = this.program;
        if (shaderProgram != null) {
            GLES20.glDeleteProgram(shaderProgram.programId);
        }
        ParticleBatch particleBatch = this.batch;
        if (particleBatch != null) {
            int vertexArray = particleBatch.vertexArray;
            if (vertexArray != 0) {
                GLES30.glDeleteVertexArrays(1, new int[]{vertexArray}, 0);
                particleBatch.vertexArray = 0;
            }
            int vertexBuffer = particleBatch.vertexBuffer;
            if (vertexBuffer != 0) {
                GLES20.glDeleteBuffers(1, new int[]{vertexBuffer}, 0);
                particleBatch.vertexBuffer = 0;
            }
        }
        this.batch = null;
        this.tapEvents.clear();
        this.heartParticles.clear();
    }
}
