/*
 * Property delegate that keeps one value under a fixed key in the app's default SharedPreferences.
 * A read picks its getter from the runtime type of defaultValue, but a write picks its putter from
 * the type of the assigned value, so both must be the same type for a read to see what was
 * written.
 */
package app.view

import android.content.SharedPreferences
import android.preference.PreferenceManager

import java.io.Serializable

import kotlin.reflect.KProperty

import com.melritor.MyApp

class PreferenceProperty<T>(private val key: String, private val defaultValue: Serializable) {

    /**
     * Opened on first access, so MyApp.instance must be ready before any delegated property is
     * read or written.
     */
    private val prefs: SharedPreferences by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        PreferenceManager.getDefaultSharedPreferences(MyApp.instance)
    }


    operator fun getValue(thisRef: Any, property: KProperty<*>): T? {
        @Suppress("unchecked_cast")
        return with(prefs) {
            val result: Any = when (defaultValue) {
                is Long -> getLong(key, defaultValue)
                is String -> getString(key, defaultValue) ?: defaultValue
                is Int -> getInt(key, defaultValue)
                is Boolean -> getBoolean(key, defaultValue)
                is Float -> getFloat(key, defaultValue)
                is Set<*> -> getStringSet(key, emptySet()) as Set<String>
                else -> throw IllegalArgumentException("Type Error, cannot be saved!")
            }
            // The cast to the erased T is unchecked here, so a mismatched T fails only where the
            // caller uses the result.
            result as T
        }
    }


    @Suppress("unchecked_cast")
    operator fun setValue(thisRef: Any, property: KProperty<*>, value: T?) {
        with(prefs.edit()) {
            // Assigning null, or any type outside these six, throws. Otherwise the edit is
            // committed asynchronously by apply().
            when (value) {
                is Long -> putLong(key, value)
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Set<*> -> putStringSet(key, value as Set<String>)
                else -> throw IllegalArgumentException("Type Error, cannot be saved!")
            }.apply()
        }
    }


}
