package app.bomb;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * The decal atlas of the colouring scene: every colour's normal cell with its selected cell below,
 * packed into one bitmap. slot is the key it was built for (tile count folded with the ids), uvs
 * holds per id the normal and selected cells' texture corners.
 */
public final class TextureAtlas {
    /** Widest atlas, in pixels. */
    public static int maxSize = 2048;
    /** The bitmap of the last atlas, reused when the next one has the same size. */
    public static Bitmap sharedBitmap;

    public final Bitmap bitmap;
    public final LinkedHashMap<Integer, Integer> slots;
    public final HashMap<Integer, float[]> uvs;
    public final int slot;

    public TextureAtlas(Bitmap bitmap, LinkedHashMap<Integer, Integer> slots, HashMap<Integer, float[]> uvs, int slot) {
        this.bitmap = bitmap;
        this.slots = slots;
        this.uvs = uvs;
        this.slot = slot;
    }
}
