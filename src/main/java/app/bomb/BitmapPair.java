package app.bomb;

import android.graphics.Bitmap;

/** A colour's two cell images for the decal atlas: the normal one and the selected one. */
public final class BitmapPair {
    public final Bitmap normal;
    public final Bitmap selected;

    public BitmapPair(Bitmap normal, Bitmap selected) {
        this.normal = normal;
        this.selected = selected;
    }
}
