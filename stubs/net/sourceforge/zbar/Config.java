// Stand-in for ZBar's net.sourceforge.zbar.Config: ZBar's native library is built for Android and
// does not load on the JVM, so this package hands decoding to ZXing. Only the constants the app uses.
package net.sourceforge.zbar;

public final class Config {
    /** Scan density along x (every n-th column); kept but not used by the ZXing decoder. */
    public static final int X_DENSITY = 0x100;
    /** Scan density along y (every n-th row); kept but not used by the ZXing decoder. */
    public static final int Y_DENSITY = 0x101;

    private Config() {
    }
}
