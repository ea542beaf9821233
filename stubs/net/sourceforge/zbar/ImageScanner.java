// Stand-in for ZBar's net.sourceforge.zbar.ImageScanner: ZBar's native library is built for
// Android and does not load on the JVM, so scanning is handed to ZXing (com.google.zxing:core).
// The Y plane of the frame becomes a PlanarYUVLuminanceSource read by a MultiFormatReader limited
// to the codes VIN labels use (Code 39, Code 128, QR, Data Matrix). Like ZBar, which scans both
// rows and columns, a frame is also tried turned by 90 degrees, so vertical barcodes are found.
package net.sourceforge.zbar;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class ImageScanner {
    private final MultiFormatReader reader = new MultiFormatReader();
    private SymbolSet results = new SymbolSet(List.of());

    public ImageScanner() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.CODE_39,
                BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** Accepted and ignored: scan densities have no counterpart in ZXing, which picks its own rows. */
    public void setConfig(int symbology, int config, int value) {
    }

    /** Scans the image and returns the number of symbols found (0 or 1). */
    public int scanImage(Image image) {
        List<Symbol> found = new ArrayList<>();
        int w = image.width();
        int h = image.height();
        byte[] data = image.data();
        if (data != null && w > 0 && h > 0 && data.length >= w * h) {
            Result result = decode(data, w, h);
            if (result == null) {
                result = decode(rotate(data, w, h), h, w);
            }
            if (result != null) {
                found.add(new Symbol(result.getText()));
            }
        }
        results = new SymbolSet(found);
        return found.size();
    }

    /** The symbols of the last scanImage call. */
    public SymbolSet getResults() {
        return results;
    }

    private Result decode(byte[] y, int w, int h) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(y, w, h, 0, 0, w, h, false);
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The Y plane turned 90 degrees clockwise: the result is h wide and w high. */
    private static byte[] rotate(byte[] y, int w, int h) {
        byte[] out = new byte[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                out[col * h + (h - 1 - row)] = y[row * w + col];
            }
        }
        return out;
    }
}
