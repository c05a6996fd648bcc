package com.ixlerex.cardriver.ordersb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.application.CarApplication;
import com.ixlerex.cardriver.bean.CommonData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import app.http.HttpManager;
import app.http.JsonCallback;
import app.scan.core.camera.CameraManager;
import app.util.SpUtils;
import backend.Backend;
import okhttp3.Dispatcher;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the ordersb job tests share: the demo driver logged in as the app does it, a consignment
 * grabbed as the find screen does it, and the device's parts the host plays: the gallery's answer
 * to a picture pick and the camera's frames of a code.
 */
final class Driver {
    private Driver() {
    }

    /** A fresh backend, the demo driver logged in, and the camera and storage permissions. */
    static void start() {
        TestSupport.freshBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", TestSupport.DEMO_PHONE);
        params.put("LoginType", 2);
        params.put("Password", TestSupport.DEMO_PASSWORD);
        String token = post("http://api.driver-app.example/account/login", params);
        SpUtils.putString("token", token);
        CarApplication.Companion.initHttpClient(token);
    }

    /** Grabs order source S1001 with the demo vehicle; the new consignment, under way (70). */
    static JSONObject grab() {
        Map<String, Object> params = new HashMap<>();
        params.put("OrderId", "S1001");
        params.put("VehicleId", Backend.account(TestSupport.DEMO_PHONE).getJSONArray("Vehicles")
                .getJSONObject(0).getString("TransportVehicleId"));
        post("http://api.freight.example/driver/consignment/SaveRobOrder", params);
        return Backend.consignments(TestSupport.DEMO_PHONE).get(0);
    }

    private static String post(String url, Map<String, Object> params) {
        CommonData[] answer = new CommonData[1];
        HttpManager.getInstance().postBody(url, "test", null, JSON.toJSONString(params), new JsonCallback<CommonData>() {
            @Override
            public void onParsed(CommonData data) {
                answer[0] = data;
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(url + ": " + error);
            }

            @Override
            public void onFinish() {
            }
        });
        TestSupport.waitFor(url, () -> answer[0] != null);
        if (!answer[0].isSuccess()) {
            throw new AssertionError(url + ": " + answer[0].getMessage());
        }
        return answer[0].getMessage();
    }

    /** Waits until the app's requests are answered and their answers handled. */
    static void answered() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        TestSupport.waitFor("the app's requests", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long lastPick;

    /** Taps tile {@code index} of a picture list, takes "相册" and answers the gallery with a picture. */
    static void pickPicture(Activity activity, RecyclerView pictures, int index, File folder) throws Exception {
        // PictureSelector opens nothing within 800 ms (wall clock) of its last opening
        Thread.sleep(Math.max(0, lastPick + 900 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildAt(index).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        lastPick = System.currentTimeMillis();
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(folder, "bill" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        answered();
    }

    /** Shows the open scanner's camera a frame (NV21) holding {@code text} as a QR code. */
    static void showCamera(String text) throws Exception {
        Camera camera = CameraManager.get().getCamera();
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                frame[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
