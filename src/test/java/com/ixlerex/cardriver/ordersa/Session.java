package com.ixlerex.cardriver.ordersa;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.activity.SplashActivity;
import com.ixlerex.cardriver.application.CarApplication;
import com.ixlerex.cardriver.bean.CommonData;
import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpManager;
import app.http.JsonCallback;
import app.util.SpUtils;
import okhttp3.Dispatcher;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the order-screen tests share: the demo driver logged in as the login screen does it, at a
 * fixed spot near Cangzhou, the home screen, and ways to find and tap what a user sees.
 */
final class Session {
    static final double LATITUDE = 38.30, LONGITUDE = 116.83;

    private Session() {
    }

    /** A fresh backend, the demo driver logged in on an earlier start (what the login screen stores), location allowed and known. */
    static void logIn() {
        TestSupport.freshBackend();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        Map<String, Object> params = new HashMap<>();
        params.put("Mobile", TestSupport.DEMO_PHONE);
        params.put("LoginType", 2);
        params.put("Password", TestSupport.DEMO_PASSWORD);
        CommonData[] answer = new CommonData[1];
        HttpManager.getInstance().postBody("http://api.driver-app.example/account/login", "login", null,
                JSON.toJSONString(params), new JsonCallback<CommonData>() {
                    @Override
                    public void onParsed(CommonData data) {
                        answer[0] = data;
                    }

                    @Override
                    public void onError(String error) {
                        throw new AssertionError(error);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
        TestSupport.waitFor("the login", () -> answer[0] != null);
        SpUtils.putString("phone", TestSupport.DEMO_PHONE);
        SpUtils.putString("token", answer[0].getMessage());
        SpUtils.putBoolean("privacyStrategy", false);
        CarApplication.Companion.disableTokenCheck();
    }

    /** The home screen, as the launcher's start opens it for the driver logged in, its first requests answered. */
    static MainActivity home() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        TestSupport.waitFor("the home screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, started()).setup().get();
        answered();
        return home;
    }

    /** The next screen the app started, after those already taken. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app's requests are answered and their answers handled. */
    static void answered() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestSupport.waitFor("the app's requests", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view, as a finger reaches the clickable view under it, and lets the app handle what follows. */
    static void tap(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        answered();
    }

    /** The texts of a list's rows, each row's texts joined by "|". */
    static String rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(texts(list.getChildAt(i))).append('\n');
        }
        return out.toString();
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The visible view under {@code root} whose text is {@code text}. */
    static View find(View root, String text) {
        View found = findOrNull(root, text);
        assertNotNull("no \"" + text + "\" in " + texts(root), found);
        return found;
    }

    private static View findOrNull(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findOrNull(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
