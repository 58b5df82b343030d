/*
 * Loads the regular and medium fonts from font resources through ResourcesCompat.getFont on first
 * request and keeps each one in a static field. Later calls, with any context, return the same
 * cached Typeface.
 */
package app.common;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.no.color.R;

public final class FontProvider {
    public static Typeface regularTypeface, mediumTypeface;

    public static Typeface getRegularTypeface(Context context) {
        if (regularTypeface == null) {
            regularTypeface = ResourcesCompat.getFont(context, R.font.rubik_regular);
        }
        return regularTypeface;
    }
    public static Typeface getMediumTypeface(Context context) {
        if (mediumTypeface == null) {
            mediumTypeface = ResourcesCompat.getFont(context, R.font.rubik_medium);
        }
        return mediumTypeface;
    }
}
