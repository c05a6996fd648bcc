/*
 * Turns an Android bitmap into ZXing luminance data. The constructor copies all pixels once into
 * an RGBLuminanceSource, and getRow and getMatrix simply pass through to it.
 */
package app.scan.core.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;

/**
 * The luminance of a bitmap's pixels, for decoding a code from an image.
 */
public class BitmapLuminanceSource extends LuminanceSource {
    private final LuminanceSource pixels;

    public BitmapLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // One int per pixel, so width times height entries, filled row by row with the bitmap
        // width as the stride.
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        pixels = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), argb);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return pixels.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return pixels.getMatrix();
    }
}
