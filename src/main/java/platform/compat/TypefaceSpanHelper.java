/*
 * Wraps a Typeface directly in a span instead of naming a font family.
 */
package platform.compat;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

public final class TypefaceSpanHelper {
    public static TypefaceSpan newTypefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
