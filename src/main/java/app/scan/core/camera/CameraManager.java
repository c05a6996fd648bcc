package app.scan.core.camera;

import android.hardware.Camera;

/**
 * The scanner's camera. CaptureFragment opens it while it is shown and closes it after; the
 * torch is switched on the open camera. getCamera() is null while no camera is open.
 */
public final class CameraManager {
    private static final CameraManager cameraManager = new CameraManager();
    private Camera camera;

    public static CameraManager get() {
        return cameraManager;
    }

    public Camera getCamera() {
        return camera;
    }

    /**
     * Opens the back camera; null when there is none or it cannot be had (no permission, in use).
     */
    public Camera openDriver() {
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                camera = null;
            }
        }
        return camera;
    }

    public void closeDriver() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
