/*
 * Reads the language and time zone id from the JVM defaults on each call, so a changed default
 * shows up on the next call.
 */
package app.locale;

import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultLocaleInfo implements LocaleInfo {
    @Override
    public String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        // Kotlin's check throws with this message if the platform returns null.
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        return language;
    }

    @Override
    public String getTimeZoneId() {
        String id = TimeZone.getDefault().getID();
        Intrinsics.checkNotNullExpressionValue(id, "getDefault().id");
        return id;
    }
}
