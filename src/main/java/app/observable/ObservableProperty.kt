/*
 * Property delegate that holds a value. setValue first asks beforeChange, and only when it returns
 * true stores the new value and then calls afterChange with the old and new values.
 */
package app.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(private var value: T) : ReadWriteProperty<Any?, T> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        val old = value
        // A false return leaves the stored value unchanged and skips afterChange; by default every
        // assignment passes.
        if (beforeChange(property, old, newValue)) {
            value = newValue
            afterChange(property, old, newValue)
        }
    }

    open fun beforeChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    ): Boolean = true

    abstract fun afterChange(
        property: KProperty<*>,
        oldValue: T,
        newValue: T,
    )

    override fun toString(): String = "ObservableProperty(value=$value)"
}
