package com.brisavia.msi.config;

/**
 * This enum holds all the supported language with name and code
 * of that language
 *
 *
 */
public enum Language {
    /**
     * Codes are language tags. The Belgian entries add a region, e.g. "fr-BE", so not every code
     * is two letters.
     */
    ENGLISH("English", "en"),
    DEUTSCH("Deutsch", "de"),
    NEDERLANDS("Nederlands", "nl"),
    ITALIANO("Italiano", "it"),
    ESPANOL("Español", "es"),
    FRANCAIS("Français", "fr"),
    SVENSKA("Svenska", "sv"),
    PORTUGES("Português", "pt"),
    BELGIUM_FRENCH("Frans", "fr-BE"),
    BELGIUM_NETHERLANDS("Vlaams", "nl-BE"),
    DANSK("Dansk", "da");

    private String  name;
    private String  code;
    private boolean isSelected;

    Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Returns the language code
     *
     * @return String
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the language name
     *
     * @return String
     */
    public String getName() {
        // This is the display name, not Enum.name(). For example, DEUTSCH gives "Deutsch".
        return name;
    }
}
