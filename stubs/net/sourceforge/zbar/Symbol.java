// Stand-in for ZBar's net.sourceforge.zbar.Symbol: ZBar's native library is built for Android and
// does not load on the JVM. One decoded barcode (decoded by ZXing).
package net.sourceforge.zbar;

public class Symbol {
    private final String data;

    Symbol(String data) {
        this.data = data;
    }

    /** The decoded text. */
    public String getData() {
        return data;
    }
}
