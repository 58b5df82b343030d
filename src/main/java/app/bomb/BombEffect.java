/*
 * Plays a short sprite animation at screen rectangles. spawn queues an event holding a copy of the
 * rectangle and its start time, and loads the frame textures on first use. draw picks each live
 * event's frame from the time elapsed since it started, then draws one texture-sized quad centred
 * on that event's rectangle. Events are dropped from the front of the queue once their animation
 * has run out. release deletes the GL textures and empties both lists, so a later spawn loads the
 * frames again.
 */
package app.bomb;

import app.compat2.StringConcatHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.opengl.GLES20;

import java.util.ArrayList;
import java.util.Objects;


public final class BombEffect {

    public final Context context;

    public final ArrayList<BombFrame> frames;

    public final kotlin.collections.ArrayDeque<BombEvent> events;

    /**
     * With 24 frames of 14 ms each, one animation lasts 24 × 14 = 336 ms.
     */
    private static final int frameCount = 24;

    /**
     * 14,000,000 ns is 14 ms per frame.
     */
    private static final long frameDurationNs = 14000000L;

    /**
     * spawn trims the queue to this length by dropping the oldest events first.
     */
    private static final int maxEvents = 64;

    public static final class BombEvent {

        public final Rect rect;

        public final long startNs;

        public BombEvent(Rect rect, long startNs) {
            this.rect = rect;
            this.startNs = startNs;
        }

        @Override
        public final String toString() {
            Rect rect = this.rect;
            return "BombEvent(rect=" + rect + ", startNs=" + this.startNs + ")";
        }

        @Override
        public final int hashCode() {
            int result = this.rect.hashCode() * 31;
            long value = this.startNs;
            // Folds the 64-bit start time into an int by XOR-ing its high and low halves, then
            // adds it to 31 times the rect hash.
            return result + ((int) (value ^ (value >>> 32)));
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BombEvent)) {
                return false;
            }
            BombEvent bombEvent = (BombEvent) other;
            Rect rect = bombEvent.rect;
            if (!Objects.equals(this.rect, rect)) {
                return false;
            }
            return this.startNs == bombEvent.startNs;
        }
    }

    public static final class BombFrame {

        public final GlTexture texture;

        public BombFrame(GlTexture texture) {
            this.texture = texture;
        }

        @Override
        public final String toString() {
            return "BombFrame(texture=" + this.texture + ")";
        }

        @Override
        public final int hashCode() {
            return this.texture.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BombFrame)) {
                return false;
            }
            BombFrame bombFrame = (BombFrame) other;
            if (!Objects.equals(this.texture, bombFrame.texture)) {
                return false;
            }
            return true;
        }
    }

    public BombEffect(Context context) {
        this.context = context;
        this.frames = new ArrayList<>(frameCount);
        this.events = new kotlin.collections.ArrayDeque<>();
    }

    /**
     * Returns true only if at least one quad was drawn. It returns false when there are no events,
     * when frames are not loaded, or when every queued event has expired.
     */
    public final boolean draw(TexturedRectRenderer drawer, float[] mvp) {
        if (this.events.isEmpty() || this.frames.isEmpty()) {
            return false;
        }
        long now = System.nanoTime();
        // Drop events from the front whose animation has finished.
        while (!this.events.isEmpty()) {
            // For example, an event that started 50 ms ago gets index 50,000,000 / 14,000,000 = 3.
            // At 336 ms or later the index reaches 24, and the event is removed.
            int frameIndex = (int) ((now - this.events.first().startNs) / frameDurationNs);
            if (frameIndex >= 0 && frameIndex < frameCount) {
                break;
            }
            // Only the front is examined. spawn appends events in nanoTime order, so every event
            // behind the first live one started later and is also still within its frame range.
            kotlin.collections.CollectionsKt.removeFirst(this.events);
        }
        if (this.events.isEmpty()) {
            return false;
        }
        boolean drawn = false;
        for (BombEvent event : this.events) {
            // The index is in range because of the front-trimming loop above. The same now value
            // is used for both the trim and this lookup.
            GlTexture texture = this.frames.get((int) ((now - event.startNs) / frameDurationNs)).texture;
            Rect rect = event.rect;
            // The quad keeps the texture's own pixel size, centred on the rect centre. For a rect
            // (100,200)-(140,260) and a 64×64 texture, the centre is (120,230) and the quad is
            // (88,198)-(152,262).
            float cx = rect.width() * 0.5f + rect.left;
            float cy = rect.height() * 0.5f + rect.top;
            float halfW = texture.width * 0.5f;
            float halfH = texture.height * 0.5f;
            drawer.draw(new GlTexturedRect(cx - halfW, cy - halfH, cx + halfW, cy + halfH, 1.0f), mvp, texture.glId);
            drawn = true;
        }
        return drawn;
    }

    /**
     * An empty rect is ignored. The rect is copied, so the caller can reuse or change its own
     * instance.
     */
    public final void spawn(Rect rect) {
        if (rect.isEmpty()) {
            return;
        }
        // Loads the frames lazily, so the first spawn pays the cost of decoding and uploading
        // them.
        if (this.frames.isEmpty()) {
            loadFrames();
        }
        BombEvent event = new BombEvent(new Rect(rect), System.nanoTime());
        this.events.addLast(event);
        while (this.events.size() > maxEvents) {
            kotlin.collections.CollectionsKt.removeFirst(this.events);
        }
    }

    /**
     * Does nothing if frames are already present. Otherwise it resolves one drawable resource per
     * index, from a name built from "bomb" and the index. It throws if a resource is missing or
     * fails to decode.
     */
    public final void loadFrames() {
        ArrayList<BombFrame> frames = this.frames;
        if (!frames.isEmpty()) {
            return;
        }
        for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
            String name = StringConcatHelper.appendToString(frameIndex, "bomb");
            int identifier = this.context.getResources().getIdentifier(name, "drawable", this.context.getPackageName());
            if (identifier == 0) {
                throw new IllegalArgumentException(StringConcatHelper.appendToString(frameIndex, "Missing bomb frame resource: bomb"));
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inScaled=false keeps the bitmap at its stored pixel size rather than scaling it for
            // screen density. draw relies on that size as the on-screen size.
            // inPremultiplied=false leaves the colour channels unmultiplied by alpha.
            options.inScaled = false;
            options.inPremultiplied = false;
            Bitmap decoded = BitmapFactory.decodeResource(this.context.getResources(), identifier, options);
            if (decoded == null) {
                throw new IllegalStateException("Bitmap decode failed for resId=" + identifier);
            }
            GlTexture texture = DirectBufferPool.createTexture(decoded);
            // The bitmap is recycled once its pixels have been uploaded into the texture.
            decoded.recycle();
            frames.add(new BombFrame(texture));
        }
    }

    /**
     * Collects the frames' texture ids, removes the zero ones, and deletes the rest in a single
     * call.
     */
    public final void release() {
        ArrayList<BombFrame> frames = this.frames;
        ArrayList textureIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(frames, 10));
        for (BombFrame frame : frames) {
            textureIds.add(Integer.valueOf(frame.texture.glId));
        }
        ArrayList liveIds = new ArrayList<>();
        for (Object textureId : textureIds) {
            // Zero is never a texture name in GL, so deleting it would be pointless.
            if (((Number) textureId).intValue() != 0) {
                liveIds.add(textureId);
            }
        }
        int[] ids = kotlin.collections.CollectionsKt.toIntArray(liveIds);
        if (ids.length != 0) {
            GLES20.glDeleteTextures(ids.length, ids, 0);
        }
        frames.clear();
        this.events.clear();
    }
}
