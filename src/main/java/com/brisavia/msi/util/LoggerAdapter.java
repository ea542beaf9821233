package com.brisavia.msi.util;

import app.translation.logging.a_2;

public class LoggerAdapter implements a_2 {

    @Override
    public void a(String s, Throwable throwable) {
        // A null throwable still logs the message, followed by an empty detail.
        CrashLogger.logWithClass(LoggerAdapter.class, String.format("%s: %s", s,
                throwable != null ? throwable.getLocalizedMessage() : ""));
    }

}
