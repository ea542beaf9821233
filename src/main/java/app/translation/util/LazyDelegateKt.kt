/*
 * Wraps standard kotlin.lazy, synchronized by default, in a LazyDelegate for use with by.
 */
package app.translation.util

internal fun <T>lazy(initializer: () -> T): LazyDelegate<T> = LazyDelegate(kotlin.lazy(initializer))
