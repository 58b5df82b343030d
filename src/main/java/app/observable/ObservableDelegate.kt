package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property holding [value] that hands every value assigned to it to [onChange], after storing it
 * (the share screen's flags mirror themselves into other state this way).
 */
class ObservableDelegate<T>(private var value: T, private val onChange: (T) -> Unit) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        onChange(value)
    }
}
