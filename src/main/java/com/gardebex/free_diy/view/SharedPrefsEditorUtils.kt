package com.gardebex.free_diy.view

import android.content.Context
import android.content.SharedPreferences

/**
 * The editor of the app's one preferences file, named after the package (as app.media.PreferenceUtils opens it).
 */
object SharedPrefsEditorUtils {
    fun edit(context: Context): SharedPreferences.Editor =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).edit()
}
