// Stand-in for the Google Places SDK's TypeFilter (com.google.android.libraries.places): the Places
// SDK is not served by any registry here. Every stand-in place is an address.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS
}
