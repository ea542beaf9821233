// Stand-in for ZBar's net.sourceforge.zbar.Image: ZBar's native library is built for Android and
// does not load on the JVM. Holds a camera frame whose first width*height bytes are the Y (grey)
// plane, as with "Y800"/"GREY" or the luminance part of NV21.
package net.sourceforge.zbar;

public class Image {
    private final int width;
    private final int height;
    private final String format;
    private byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    int width() {
        return width;
    }

    int height() {
        return height;
    }

    String format() {
        return format;
    }

    byte[] data() {
        return data;
    }
}
