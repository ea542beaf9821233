/*
 * Defines the single callback for reporting failure messages, with an optional cause.
 */
package app.translation.logging

interface ErrorReporter {
    fun report(message: String, throwable: Throwable? = null)
}
