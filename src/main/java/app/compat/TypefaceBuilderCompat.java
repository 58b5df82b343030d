package app.compat;

import android.graphics.Typeface;
import android.view.View;

import java.io.File;

/**
 * Sets a view's focusable mode and builds a typeface from a font file.
 */
public final class TypefaceBuilderCompat {
    /**
     * The argument order puts the mode before the view.
     */
    public static void setFocusableFlag(int focusable, View view) {
        // focusable is FOCUSABLE, NOT_FOCUSABLE or FOCUSABLE_AUTO.
        view.setFocusable(focusable);
    }

    public static Typeface.Builder createFileTypefaceBuilder(File file) {
        // Call build() on the builder to get the Typeface.
        return new Typeface.Builder(file);
    }
}
