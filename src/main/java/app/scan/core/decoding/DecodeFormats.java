/*
 * Groups ZXing barcode formats into fixed, read-only collections by family: eleven one-dimensional
 * formats, QR code on its own, and Data Matrix on its own.
 */
package app.scan.core.decoding;

import com.google.zxing.BarcodeFormat;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * The barcode formats the scanner looks for, by family.
 */
public final class DecodeFormats {
    /**
     * Wrapped as unmodifiable so that a caller who tries to add or remove a format gets an
     * exception instead of changing the shared list.
     */
    public static final Collection<BarcodeFormat> ONE_D_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.ITF, BarcodeFormat.RSS_14, BarcodeFormat.RSS_EXPANDED));
    public static final Collection<BarcodeFormat> QR_CODE_FORMATS = Collections.singletonList(BarcodeFormat.QR_CODE);
    public static final Collection<BarcodeFormat> DATA_MATRIX_FORMATS = Collections.singletonList(BarcodeFormat.DATA_MATRIX);
}
