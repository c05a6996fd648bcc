/*
 * Holds no state. The many methods differ only in name and in whether they take a Context, which
 * every one of them ignores, so choosing one name over another changes nothing on screen.
 */
package app.util;

import android.content.Context;

import com.hjq.toast.ToastUtils;

/**
 * The app's one "show a short toast". Every name below is that same call: text goes to
 * show(CharSequence), a string resource id to show(int). The toast itself is hjq's ToastUtils,
 * which AppInitializer.init initialises with the application, so the Context arguments that some
 * callers pass are not needed.
 */
public class ToastUtils2 {

    /**
     * Every text variant below ends in this method, so a change to how text toasts behave belongs
     * here and nowhere else.
     */
    public static void show(CharSequence text) {
        ToastUtils.show(text);
    }

    /**
     * Every resource-id variant ends here. The id is passed on to ToastUtils unresolved, so this
     * class never looks up the string itself.
     */
    public static void show(int resId) {
        ToastUtils.show(resId);
    }

    /**
     * The context is dropped, so this behaves exactly like show(text), even when the context is
     * null or already destroyed.
     */
    public static void show(Context context, CharSequence text) {
        show(text);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(Context context, CharSequence text) {
        show(text);
    }

    public static void showToast(Context context, int resId) {
        show(resId);
    }

    public static void showWithContext(Context context, CharSequence text) {
        show(text);
    }

    public static void showWithContext(Context context, int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showTip(CharSequence text) {
        show(text);
    }

    public static void showNotice(CharSequence text) {
        show(text);
    }

    public static void showToastMessage(CharSequence text) {
        show(text);
    }

    public static void showMessageIn(Context context, CharSequence text) {
        show(text);
    }

    public static void showContextMessage(Context context, CharSequence text) {
        show(text);
    }

    public static void showMsg(Context context, CharSequence text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showShort(int resId) {
        show(resId);
    }

    public static void showResText(int resId) {
        show(resId);
    }

    public static void showResToast(int resId) {
        show(resId);
    }

    public static void showResource(int resId) {
        show(resId);
    }

    public static void showTextRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showMessageRes(int resId) {
        show(resId);
    }

    public static void showResourceIn(Context context, int resId) {
        show(resId);
    }

    /**
     * Despite the name, no position is set here; the toast shows the same way as with every other
     * variant in this class.
     */
    public static void showCenter(Context context, int resId) {
        show(resId);
    }
}
