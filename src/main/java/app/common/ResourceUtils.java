package app.common;

import android.content.Context;

/** String lookups by id or by resource name, and a flag set once at startup. */
public final class ResourceUtils {
    /** Set at startup once the growth-artist badge has been earned (StartupLocalStateConsumer). */
    public static boolean initialized;

    public static String getTextById(int resId, Context context) {
        return context.getString(resId);
    }

    /** The string resource of that name (e.g. a category folder), or the name itself if there is none. */
    public static String getStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
