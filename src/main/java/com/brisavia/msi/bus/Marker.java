package com.brisavia.msi.bus;

/**
 * Has no fields or methods; only its type carries meaning.
 */
public class Marker {
    // just a marker
}
