/*
 * Bundles a bitmap with a reverse-index map and a size. Each new instance takes its id from a
 * static counter that all instances share.
 */
package app.bomb;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.LinkedHashMap;

public final class AtlasEntry {

    public final Bitmap bitmap;

    public final HashMap reverseIndex;

    public final int size;

    /**
     * Post-increment of the shared counter: the first entry gets id 1, the next gets 2, and so on.
     */
    public final int id = nextId++;

    public static int nextId = 1;

    public static int maxSize = 2048;

    public static Bitmap lastBitmap;

    public AtlasEntry(Bitmap bitmap, LinkedHashMap entries, HashMap reverseIndex, int size) {
        this.bitmap = bitmap;
        this.reverseIndex = reverseIndex;
        this.size = size;
    }
}
