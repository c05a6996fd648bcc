/*
 * Stand-in for lib_zxing's activity.CaptureFragment (not the library). The camera is a device:
 * while the fragment is resumed it opens the camera through the project's
 * app.scan.core.camera.CameraManager and decodes each preview frame the camera gives it with
 * zxing, looking for the app.scan.core.decoding.DecodeFormats families. The first code found
 * closes the camera and goes to the analyze callback's onFound. It shows the layout given as
 * argument "layout_id" (QrCodeUtils.setLayoutId), or an empty frame, and no preview image.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import app.qrcode.QrCodeUtils;
import app.scan.core.camera.CameraManager;
import app.scan.core.decoding.DecodeFormats;

public class CaptureFragment extends Fragment {
    private final MultiFormatReader reader = new MultiFormatReader();
    private QrCodeUtils.ScanCallback analyzeCallback;
    private Camera.Size previewSize;

    public CaptureFragment() {
        Collection<BarcodeFormat> formats = new ArrayList<>(DecodeFormats.ONE_D_FORMATS);
        formats.addAll(DecodeFormats.QR_CODE_FORMATS);
        formats.addAll(DecodeFormats.DATA_MATRIX_FORMATS);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        reader.setHints(hints);
    }

    public void setAnalyzeCallback(QrCodeUtils.ScanCallback callback) {
        analyzeCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getArguments() == null ? -1 : getArguments().getInt("layout_id", -1);
        return layoutId != -1 ? inflater.inflate(layoutId, container, false) : new FrameLayout(inflater.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        Camera camera = CameraManager.get().openDriver();
        if (camera != null) {
            previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewCallback(this::decode);
            camera.startPreview();
        }
    }

    @Override
    public void onPause() {
        CameraManager.get().closeDriver();
        super.onPause();
    }

    private void decode(byte[] frame, Camera camera) {
        if (frame == null || analyzeCallback == null) {
            return;
        }
        Camera.Size size = previewSize;
        Result result;
        PlanarYUVLuminanceSource source;
        try {
            source = new PlanarYUVLuminanceSource(frame, size.width, size.height, 0, 0, size.width, size.height, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException notFound) {
            return;
        } finally {
            reader.reset();
        }
        CameraManager.get().closeDriver();
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        analyzeCallback.onFound(barcode, result.getText());
    }
}
