package common

import android.content.Context
import app.common.PreferenceHelpersKt

/** Extension form of app.common.PreferenceHelpersKt (the package's private preference file). */
fun Context.getBoolean(key: String, def: Boolean): Boolean = PreferenceHelpersKt.getBoolean(this, key, def)

fun Context.putBoolean(key: String, value: Boolean) = PreferenceHelpersKt.putBoolean(this, key, value)

fun Context.getLong(key: String): Long = PreferenceHelpersKt.getLong(this, key)

fun Context.putLong(key: String, value: Long) = PreferenceHelpersKt.putLong(this, key, value)
