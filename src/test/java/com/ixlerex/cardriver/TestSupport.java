package com.ixlerex.cardriver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * What the job tests share: the backend stand-in in a fresh state, and waiting for the app's
 * answers, which okhttp's threads post to the main looper.
 */
public final class TestSupport {
    /** The seed's demo driver (see backend.Backend). */
    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "a123456";

    private TestSupport() {
    }

    /** Starts the backend stand-in with the seed's state, dropping what earlier tests left. */
    public static void freshBackend() {
        Backend.stop();
        Backend.start();
    }

    /** Runs the main looper until {@code done} holds; fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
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
}
