/*
 * Decodes barcodes from image files and draws QR codes with an optional centred logo. It also
 * switches the scanner camera's torch and passes a custom layout to the capture fragment.
 * scanImage downsamples the file based on its height, decodes it with ZXing across the 1D, QR and
 * Data Matrix format sets, and reports through ScanCallback. createQrCode uses scaleBitmap to
 * shrink the logo to at most a fifth of the code's size, then paints it over the encoded matrix.
 * setTorch acts only on the camera returned by the CameraManager singleton.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.scan.core.camera.BitmapLuminanceSource;
import app.scan.core.camera.CameraManager;
import app.scan.core.decoding.DecodeFormats;

import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * 二维码工具类
 */
public class QrCodeUtils {
    public static void scanImage(String imagePath, ScanCallback callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 重点：设置为 true，告知解析器，我此时无需分配内存
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and returns
        // null, so resizeBmp is replaced by the second decode below.
        Bitmap resizeBmp = BitmapFactory.decodeFile(imagePath, options);
        options.inJustDecodeBounds = false;
        // Example: a 2000-pixel-tall image gives 5, and anything under 400 pixels tall gives 0,
        // which is raised to 1 below; the decoder rounds the sample size down to a power of two,
        // so 5 acts as 4.
        int sampleSize = (int) (options.outHeight / (float) 400);
        if (sampleSize <= 0) {
            sampleSize = 1;
        }
        options.inSampleSize = sampleSize;
        resizeBmp = BitmapFactory.decodeFile(imagePath, options);
        MultiFormatReader reader = new MultiFormatReader();
        Hashtable hints = new Hashtable(2);
        Vector<BarcodeFormat> decodeFormats = null;
        // decodeFormats is always null at this point, so the reader always receives the 1D, QR and
        // Data Matrix format sets.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<>();

            decodeFormats.addAll(DecodeFormats.ONE_D_FORMATS);
            decodeFormats.addAll(DecodeFormats.QR_CODE_FORMATS);
            decodeFormats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        reader.setHints(hints);
        Result re = null;
        try {
            // decodeWithState keeps the hints set above rather than resetting them; any decode
            // failure, including finding no code, is caught and leaves re null.
            re = reader.decodeWithState(new BinaryBitmap(
                    new HybridBinarizer(
                            new BitmapLuminanceSource(resizeBmp))));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The callback is optional; when it is null, the result is discarded.
        if (re != null) {
            if (callback != null) {
                callback.onFound(resizeBmp, re.getText());
            }
        } else {
            if (callback != null) {
                callback.onNotFound();
            }
        }
    }

    /**
     * 生成二维码
     *
     * @param content ：二维码中的数据
     * @param QR_WIDTH ：二维码的宽
     * @param QR_HEIGHT ：二维码的高
     * @param logoBm ：二维码中间的logo图片
     * @return 生成的二维码图片，失败时为 null
     */
    public static Bitmap createQrCode(String content, int QR_WIDTH, int QR_HEIGHT, Bitmap logoBm) {
        // Null or empty content returns null without encoding anything.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        try {
            // 配置参数
            Map<EncodeHintType, Object> hints = new Hashtable<EncodeHintType, Object>();
            // UTF-8 lets content outside ASCII be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // 容错级别
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            // 设置空白边距的宽度
            hints.put(EncodeHintType.MARGIN, 0);

            // After scaling, the logo is at most a fifth of each dimension, so a 500x500 code gets
            // a logo no larger than 100x100.
            logoBm = scaleBitmap(logoBm, QR_WIDTH, QR_HEIGHT);

            // Without a logo, w and h stay 0, so the logo-area test below never matches and every
            // pixel comes from the matrix.
            int offsetX = QR_WIDTH / 2;
            int offsetY = QR_HEIGHT / 2;
            int w = 0;
            int h = 0;
            if (logoBm != null) {
                w = logoBm.getWidth();
                h = logoBm.getHeight();
                // Centres the logo: with a 500-wide code and a 100-wide logo, offsetX is 200 and
                // the logo covers x from 200 to 299.
                offsetX = (QR_WIDTH - w) / 2;
                offsetY = (QR_HEIGHT - h) / 2;
            }
            // 生成二维矩阵
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_WIDTH, QR_HEIGHT, hints);
            // Row-major ARGB buffer in which pixel (x, y) sits at index y * QR_WIDTH + x.
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++) {
                for (int x = 0; x < QR_WIDTH; x++) {
                    // logo所在区域
                    if (x >= offsetX && x < offsetX + w && y >= offsetY && y < offsetY + h) {
                        // Shifts the point into the logo's own coordinates, so the logo's top-left
                        // corner lands at (offsetX, offsetY).
                        int pixel = logoBm.getPixel(x - offsetX, y - offsetY);
                        // logo透明处按二维码数据填充黑白色
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixel = 0xff000000;
                            } else {
                                pixel = 0xffffffff;
                            }
                        }
                        // 该位置用图片颜色填充
                        pixels[y * QR_WIDTH + x] = pixel;
                    } else {
                        // 设置二维码中每一像素点的颜色，如果二维码中存储了数据则填充为黑色，否则为白色
                        if (matrix.get(x, y)) {
                            pixels[y * QR_WIDTH + x] = 0xff000000;
                        } else {
                            pixels[y * QR_WIDTH + x] = 0xffffffff;
                        }
                    }
                }
            }
            // 生成一个图片
            Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
            // 将每一个像素点颜色填充到图片中
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH, QR_HEIGHT);
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is logged and falls through to return null.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Scales proportionally by the smaller of the two ratios, so the result fits within a fifth of
     * width and height; for example, a 200x100 logo for a 500x500 code gets min(0.5, 1.0) = 0.5
     * and becomes 100x50. A null input returns null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        float scale = Math.min(width * 1.0f / 5 / bitmap.getWidth(), height * 1.0f / 5 / bitmap.getHeight());
        matrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Sets the flash to torch mode when isOpen is true and turns it off otherwise; does nothing
     * when getCamera returns null.
     */
    public static void setTorch(boolean isOpen) {
        if (isOpen) {
            Camera.Parameters parameter;
            Camera camera = CameraManager.get().getCamera();
            if (camera == null) {
                return;
            }
            parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
        } else {
            Camera camera = CameraManager.get().getCamera();
            if (camera == null) {
                return;
            }
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);
        }
    }

    /**
     * Puts layoutId under the "layout_id" key in a new Bundle that replaces the fragment's current
     * arguments; a null fragment or a layoutId of -1 leaves the fragment untouched.
     */
    public static void setLayoutId(CaptureFragment fragment, int layoutId) {
        if (fragment == null || layoutId == -1) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt("layout_id", layoutId);
        fragment.setArguments(args);
    }

    /**
     * On success, onFound receives the downsampled bitmap and the decoded text; on any failure,
     * onNotFound is called.
     */
    public interface ScanCallback {
        void onFound(Bitmap bitmap, String qrCodeStr);

        void onNotFound();
    }
}
