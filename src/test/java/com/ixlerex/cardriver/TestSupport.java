package com.ixlerex.cardriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.SplashActivity;
import com.ixlerex.cardriver.application.CarApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.util.SpUtils;
import backend.Backend;

import com.alipay.sdk.app.PayTask;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the job tests share: a fresh start, as a new process would make it, against the backend
 * stand-in in its seed's state; the seed's demo driver logged in; and what a user does and sees.
 */
public final class TestSupport {
    /** The seed's demo driver (see backend.Backend). */
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "a123456";

    /** The clients the app's requests went through (it makes a new one on each login). */
    private static final Set<Dispatcher> clients = new HashSet<>();
    private static long lastPick;

    private TestSupport() {
    }

    /**
     * What a new process starts from, though the statics of earlier tests survive: their requests
     * ended, CarApplication's activity count and token check as the process begins, no common
     * headers, no screen started, the backend stand-in in its seed's state and Alipay answering unpaid.
     */
    public static void freshStart() throws Exception {
        clients.add(OkGo.getInstance().getOkHttpClient().dispatcher());
        clients.forEach(Dispatcher::cancelAll);
        waitFor("earlier tests' requests", () -> clients.stream().allMatch(calls -> calls.runningCallsCount() + calls.queuedCallsCount() == 0));
        clients.clear();
        java.lang.reflect.Field activityCount = CarApplication.class.getDeclaredField("activityCount");
        activityCount.setAccessible(true);
        activityCount.setInt(null, 0);
        CarApplication.Companion.disableTokenCheck();
        OkGo.getInstance().getCommonHeaders().headersMap.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Backend.stop();
        Backend.start();
        PayTask.answerNextPayWith(null);
    }

    /**
     * The demo driver logged in on an earlier start: the privacy agreed, and what LoginActivity
     * stores on a login, the HTTP client carrying the token.
     */
    public static void logIn() {
        String token = post("http://api.driver-app.example/account/login", "Mobile", DEMO_PHONE, "LoginType", 2, "Password", DEMO_PASSWORD);
        SpUtils.putBoolean("privacyStrategy", false);
        SpUtils.putString("phone", DEMO_PHONE);
        SpUtils.putString("password", DEMO_PASSWORD);
        SpUtils.putString("token", token);
        CarApplication.Companion.initHttpClient(token);
    }

    /** Posts the fields (name, value, ...) as JSON with the stored token; the answer's Message, which must be a success. */
    public static String post(String url, Object... fields) {
        JSONObject body = new JSONObject();
        for (int i = 0; i < fields.length; i += 2) body.put((String) fields[i], fields[i + 1]);
        Request call = new Request.Builder().url(url).header("authorization", "token " + SpUtils.getString("token"))
                .post(RequestBody.create(MediaType.get("application/json"), body.toJSONString())).build();
        try {
            JSONObject answer = JSON.parseObject(new OkHttpClient().newCall(call).execute().body().string());
            assertTrue(url + ": " + answer.getString("Message"), answer.getBooleanValue("Success"));
            return answer.getString("Message");
        } catch (java.io.IOException e) {
            throw new AssertionError(url, e);
        }
    }

    /** The demo driver's account on the server. */
    public static JSONObject account() {
        return Backend.account(DEMO_PHONE);
    }

    /** Location allowed, and the device at this fix. */
    public static void locate(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        fix(latitude, longitude);
    }

    /** The device's GPS at this fix, as AppStart's locate step and the tests give it. */
    public static void fix(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The launcher's start. */
    public static SplashActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** The home screen as the launcher's start opens it for the driver logged in, its first requests answered. */
    public static MainActivity home() {
        start();
        return next(MainActivity.class);
    }

    /** The home screen on its Mine tab. */
    public static MainActivity mine() {
        MainActivity home = home();
        tap(home, R.id.main_tab_mine);
        return home;
    }

    /**
     * The next screen the app started once its requests are answered, or null. AndPermission's
     * BridgeActivity is passed over: it stands in for the system's permission dialog, which the
     * tests leave unanswered, and only a process's first request starts it.
     */
    public static Intent started() {
        answered();
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && new ComponentName(RuntimeEnvironment.getApplication(), BridgeActivity.class).equals(next.getComponent()));
        return next;
    }

    /** The next screen the app started, which must open {@code screen} (null: another app's). */
    public static Intent started(Class<? extends Activity> screen) {
        Intent next = started();
        assertNotNull("no screen started", next);
        if (screen != null) assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the next screen the app started, which must be {@code screen}, with the intent it built. */
    public static <T extends Activity> T next(Class<T> screen) {
        T next = Robolectric.buildActivity(screen, started(screen)).setup().get();
        answered();
        return next;
    }

    /** Runs the main looper until {@code done} holds; fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            clients.add(OkGo.getInstance().getOkHttpClient().dispatcher());
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app's requests are answered and the answers handled, and those these made. */
    public static void answered() {
        waitFor("the app's requests", () -> {
            Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
        });
    }

    /** Taps a view, as a finger reaches the clickable view under it, and lets the app answer. */
    public static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        answered();
    }

    public static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the visible text {@code text} under {@code root}. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), view);
        tap(view);
    }

    /** The visible view under {@code root} whose text is {@code text}, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible texts under {@code view}, each followed by "|". */
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps {@code text} in the dialog showing last. */
    public static void inDialog(String text) {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** View {@code id} of the dialog fragment {@code tag} that {@code screen} shows, or null. */
    public static View dialogView(FragmentActivity screen, String tag, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : dialog.getDialog().findViewById(id);
    }

    /** The content of the popup window showing last. */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Camera and storage allowed, which the picture slots ask for. */
    public static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Takes 相册 in the camera-or-album dialog that a picture slot opened, and answers the picture picker. */
    public static void pickFromAlbum(Activity screen) throws Exception {
        pickerReady();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        pick(screen);
    }

    /** PictureSelector opens nothing within 800 ms (wall clock) of its last opening: waits that out. */
    public static void pickerReady() throws InterruptedException {
        Thread.sleep(Math.max(0, lastPick + 900 - System.currentTimeMillis()));
    }

    /** Answers the picture picker that {@code screen} opened with a new photo, as it hands one back on Android 10 and later: compressed, its file in realPath. */
    public static void pick(Activity screen) throws Exception {
        lastPick = System.currentTimeMillis();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        while (shadowOf(screen).getNextStartedActivityForResult() != null) ;
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());
        File file = new File(screen.getCacheDir(), "photo" + System.nanoTime() + ".png");
        Files.copy(Paths.get("src/main/res/drawable/driver_default_head.png"), file.toPath());
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/1");
        media.setRealPath(file.getPath());
        media.setCompressed(true);
        media.setCompressPath(file.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        answered();
    }
}
