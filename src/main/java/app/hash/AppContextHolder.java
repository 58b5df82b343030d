/*
 * Holds one static, mutable Context field that any code can read or replace.
 */
package app.hash;

import android.content.Context;

public final class AppContextHolder {
    public static Context appContext;
}
