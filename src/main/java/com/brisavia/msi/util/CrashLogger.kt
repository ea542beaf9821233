/*
 * Thin wrappers over Crashlytics for recording exceptions and log lines. They are available as
 * instance methods for injected use and as static helpers for Java callers.
 */
package com.brisavia.msi.util

import com.crashlytics.android.Crashlytics

class CrashLogger {

    fun recordThrowable(throwable: Throwable) {
        Crashlytics.logException(throwable)
    }

    fun recordMessage(text: String) {
        Crashlytics.log(text)
    }

    companion object {

        @JvmStatic
        fun logWithClass(clazz: Class<out Any>, message: String?) {
            // A null message is printed as "null" after the class's simple name.
            Crashlytics.log(String.format("%s: %s", clazz.simpleName, message))
        }

        @JvmStatic
        fun logThrowable(throwable: Throwable?) {
            Crashlytics.logException(throwable)
        }
    }
}
