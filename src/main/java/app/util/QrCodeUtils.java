/*
 * Renders a string as a square black-and-white QR code bitmap of the requested pixel size.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeUtils {
    public static Bitmap createQrCode(String str, int size) {
        try {
            Hashtable hashtable = new Hashtable();
            // Encodes UTF-8 text at the highest error correction level, with a margin of 1.
            hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hashtable.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hashtable.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(str, BarcodeFormat.QR_CODE, size, size, hashtable);
            int[] pixels = new int[(size * size)];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are laid out row by row. With size 200, the pixel at x 3, y 2
                        // lands at index 2 × 200 + 3 = 403, which matches setPixels with stride
                        // size.
                        pixels[(y * size) + x] = Color.BLACK;
                    } else {
                        pixels[(y * size) + x] = Color.WHITE;
                    }
                }
            }
            Bitmap createBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            createBitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return createBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
