package com.ixlerex.cardriver.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixlerex.cardriver.R;
import com.ixlerex.cardriver.TestSupport;
import com.ixlerex.cardriver.activity.MainActivity;
import com.ixlerex.cardriver.application.CarApplication;
import com.lzy.okgo.OkGo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.util.SpUtils;
import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The demo driver, logged in as the login screen does it, on the home screen's Mine tab; and ways
 * to tap, type and follow the screens the app opens, as a user would.
 */
final class Driver {
    static final String PHONE = TestSupport.DEMO_PHONE;

    private Driver() {
    }

    /** A fresh backend and the demo driver logged in: the token stored and sent, as LoginActivity leaves it. */
    static void logIn() throws Exception {
        TestSupport.freshBackend();
        CarApplication.Companion.disableTokenCheck();
        String body = "{\"Mobile\":\"" + PHONE + "\",\"LoginType\":2,\"Password\":\"" + TestSupport.DEMO_PASSWORD + "\"}";
        Request login = new Request.Builder().url("http://api.driver-app.example/account/login")
                .post(RequestBody.create(MediaType.get("application/json"), body)).build();
        String token = JSON.parseObject(new OkHttpClient().newCall(login).execute().body().string()).getString("Message");
        SpUtils.putString("phone", PHONE);
        SpUtils.putString("password", TestSupport.DEMO_PASSWORD);
        SpUtils.putString("token", token);
        CarApplication.Companion.initHttpClient(token);
    }

    static ActivityController<MainActivity> home;

    /** The home screen as the login opens it, showing the Mine tab. */
    static MainActivity mine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("isAutoLogin", false);
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        tap(home.get().findViewById(R.id.main_tab_mine));
        return home.get();
    }

    /** Back on the home screen from a screen it opened: it resumes and reloads its tab. */
    static void backHome() {
        home.pause().resume();
        settle();
    }

    /** Waits until the app's requests are answered and their answers handled. */
    static void settle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TestSupport.waitFor("the app's requests", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        view.performClick();
        settle();
    }

    static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    /** Taps the visible text {@code text} under {@code root}, or the clickable view that holds it. */
    static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The intent of the screen the app started last, which must be {@code screen}. */
    static Intent started(Class<? extends Activity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen the app started last, with the intent it built. */
    static <T extends Activity> T follow(Class<T> screen) {
        T next = Robolectric.buildActivity(screen, started(screen)).setup().get();
        settle();
        return next;
    }

    static JSONObject account() {
        return Backend.account(PHONE);
    }

    static View find(View root, String text) {
        View found = findOrNull(root, text);
        assertNotNull("no \"" + text + "\" on the screen", found);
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
