// Stand-in for Google Play services' GooglePlayServicesRepairableException (play-services-base):
// Play services is not served by any registry here. Declared by ProviderInstaller, never thrown.
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
