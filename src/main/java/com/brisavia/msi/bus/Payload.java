/*
 * Wraps a single text string, set once in the constructor and returned by getText.
 */
package com.brisavia.msi.bus;

public class Payload {
    private final String text;

    public Payload(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
