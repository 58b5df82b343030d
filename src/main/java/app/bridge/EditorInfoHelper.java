/*
 * Sets the hint locales on the given EditorInfo, replacing any earlier list.
 */
package app.bridge;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {

    public static void setHintLocales(EditorInfo info, LocaleList hintLocales) {
        info.hintLocales = hintLocales;
    }
}
