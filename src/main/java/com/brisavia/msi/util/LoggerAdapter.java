/*
 * Forwards errors from the translation library to CrashLogger as "message: localized throwable
 * message"; for report("x", null) it logs "x: ".
 */
package com.brisavia.msi.util;

import app.translation.logging.ErrorReporter;

public class LoggerAdapter implements ErrorReporter {

    @Override
    public void report(String s, Throwable throwable) {
        CrashLogger.logWithClass(LoggerAdapter.class, String.format("%s: %s", s,
                throwable != null ? throwable.getLocalizedMessage() : ""));
    }

}
