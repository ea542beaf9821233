/*
 * Holds one shared English locale, which DateUtils uses to parse RFC 1123 dates.
 */
package com.brisavia.msi.util;

import java.util.Locale;

/**
 * Centralized locale constants
 */
public final class LocaleConstants {
    public static final Locale ENGLISH = Locale.ENGLISH;
}
