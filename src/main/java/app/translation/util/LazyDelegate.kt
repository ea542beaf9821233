package app.translation.util

import kotlin.reflect.KProperty

/**
 * Property delegate that returns the value of the wrapped [Lazy].
 */
internal class LazyDelegate<out T>(private val lazy: Lazy<T>) {

    private var value: T? = null
    /**
     * Reads through the wrapped Lazy, so the initializer runs on the first read and later reads
     * return that same instance.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value ?: lazy.value
    }
}
