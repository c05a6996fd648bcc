/*
 * Draws the windows of the activity beneath a swiping activity, so that activity seems to stay
 * visible behind it during swipe-back. attachToActivity collects BackgroundLayer entries into the
 * shared layers list, then invalidates; onDraw paints them, and reset empties the list. When the
 * two activities differ in orientation, it either sets rotated, which turns the canvas in onDraw,
 * or makes the swiping window translucent and collects no layers. Windows are found through the
 * window manager's private mViews and mParams lists. If nothing is found that way, the content
 * view beneath is drawn alone.
 */
package com.seldato.commoncores.arch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIColorHelper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑返回时绘制下层Activity窗口内容的背景View
 */
public class SwipeBackgroundView extends View {

    /**
     * Holds one window to repaint. The view is only weakly referenced, so a layer never keeps a
     * closed window's views alive; a collected view is simply skipped when drawing.
     */
    public static class BackgroundLayer {
        public WeakReference<View> viewRef;
        public WindowManager.LayoutParams params;
        public int[] location = new int[2];
        public boolean isContent;

        public BackgroundLayer(@NonNull View view, @Nullable WindowManager.LayoutParams params, boolean isContent) {
            viewRef = new WeakReference<>(view);
            this.params = params;
            this.isContent = isContent;
        }

        /**
         * Non-content layers that have layout params are placed at their on-screen position.
         * Content layers, and any layer without params, are drawn at the canvas origin.
         */
        public void draw(Canvas canvas) {
            View v = viewRef.get();
            if (v != null) {
                if (!isContent && params != null) {
                    // sub windows get their dim and are drawn at their screen position
                    canvas.drawColor(QMUIColorHelper.setColorAlpha(Color.BLACK, params.dimAmount));
                    v.getLocationOnScreen(location);
                    canvas.translate(location[0], location[1]);
                    v.draw(canvas);
                    canvas.translate(-location[0], -location[1]);
                } else {
                    v.draw(canvas);
                }
            }
        }
    }

    /**
     * Set when the activity beneath has a fixed landscape or portrait request while its
     * orientation differs from this view's, so onDraw must rotate its content by a quarter turn.
     */
    public boolean rotated = false;
    /**
     * Built from the last window entry back to the first, so index 0 holds the topmost window;
     * onDraw walks the list backwards so the bottom window is drawn first.
     */
    public ArrayList<BackgroundLayer> layers;

    public SwipeBackgroundView(Context context) {
        super(context);
    }

    public SwipeBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 附着在Activity上
     *
     * @param activity 下面那个Activity
     * @param swipeActivity 正在侧滑的Activity
     * @param includeSubWindows 是否包含下面那个Activity的子窗口(如Dialog)
     */
    public void attachToActivity(Activity activity, Activity swipeActivity, boolean includeSubWindows) {
        // Clears the previous attachment before each call, so layers from an earlier activity
        // never mix with the new ones.
        rotated = false;
        if (layers != null) layers.clear();

        // check screen landscape and make complete transparent
        if (activity.getResources().getConfiguration().orientation != getResources().getConfiguration().orientation) {
            // Only a fixed landscape or portrait request gets the rotate path. Otherwise the
            // swiping activity's own window becomes see-through and no layers are collected, so
            // onDraw paints nothing.
            int orientation = activity.getRequestedOrientation();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                rotated = true;
            } else {
                if (swipeActivity instanceof InnerBaseActivity) {
                    swipeActivity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
                    ((InnerBaseActivity) swipeActivity).convertToTranslucent();
                    invalidate();
                    return;
                }
            }
        }

        // only the content of the activity below
        if (!includeSubWindows) {
            // Without sub-windows, only the content view beneath is drawn, as a content layer at
            // the origin with no dim.
            View v = activity.findViewById(android.R.id.content);
            if (layers == null) layers = new ArrayList<>();
            layers.add(new BackgroundLayer(v, null, true));
            invalidate();
            return;
        }

        // reflect
        try {
            View view = activity.getWindow().getDecorView();
            IBinder windowToken = view.getWindowToken();
            // Reads the window manager's private mGlobal field. Its mViews and mParams lists are
            // read on the assumption that they are parallel, so index i in each describes the same
            // window.
            Field mGlobalField = activity.getWindowManager().getClass().getDeclaredField("mGlobal");
            mGlobalField.setAccessible(true);
            Object mGlobal = mGlobalField.get(activity.getWindowManager());
            if (mGlobal != null) {
                Field mViewsField = mGlobal.getClass().getDeclaredField("mViews");
                mViewsField.setAccessible(true);
                Field mParamsField = mGlobal.getClass().getDeclaredField("mParams");
                mParamsField.setAccessible(true);
                List<WindowManager.LayoutParams> mParams = (List<WindowManager.LayoutParams>) mParamsField.get(mGlobal);
                List<View> mViews = (List<View>) mViewsField.get(mGlobal);

                // Scans from the newest window back to the oldest to find the entry whose view
                // shares the decor view's window token, and keeps that entry's layout token.
                IBinder token = null;
                for (int i = mParams.size() - 1; i >= 0; i--) {
                    WindowManager.LayoutParams param = mParams.get(i);
                    View v = mViews.get(i);
                    if (v.getWindowToken() == windowToken) {
                        token = param.token;
                        break;
                    }
                }

                if (token != null) {
                    // Collects the root window itself, plus every window whose layout token equals
                    // either the root's layout token or the decor's window token, again from
                    // newest to oldest.
                    for (int i = mParams.size() - 1; i >= 0; i--) {
                        WindowManager.LayoutParams param = mParams.get(i);
                        View v = mViews.get(i);
                        boolean isRoot = v.getWindowToken() == windowToken;
                        if (isRoot || param.token == token || param.token == windowToken) {
                            // Prefers a window's content child over its whole view tree. Only the
                            // root window's layer is treated as content, so it is never dimmed or
                            // shifted.
                            View content = v.findViewById(android.R.id.content);
                            if (layers == null) layers = new ArrayList<>();
                            if (content != null) {
                                layers.add(new BackgroundLayer(content, param, isRoot));
                            } else {
                                layers.add(new BackgroundLayer(v, param, isRoot));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // nothing collected through reflection, the content view below is used instead
        } finally {
            // Runs whether reflection succeeded, found nothing or threw, so the list always ends
            // with at least the content view beneath.
            if (layers == null || layers.isEmpty()) {
                View v = activity.findViewById(android.R.id.content);
                if (layers == null) layers = new ArrayList<>();
                layers.add(new BackgroundLayer(v, null, true));
            }
        }
        invalidate();
    }

    /**
     * True only when sub-windows were found alongside the base window.
     */
    public boolean hasMultipleLayers() {
        return layers != null && layers.size() > 1;
    }

    /**
     * Drops the list entirely, so onDraw paints nothing until the next attach.
     */
    public void reset() {
        if (layers != null) {
            layers.clear();
            layers = null;
        }
        rotated = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layers != null && layers.size() > 0) {
            // Translating by the height and then rotating -90° about the origin maps a layer point
            // (x, y) to (y, height - x). For example, the layer's origin lands at the view's
            // bottom-left corner, and its x axis runs upward.
            if (rotated) {
                canvas.translate(0, getHeight());
                canvas.rotate(-90f, 0f, 0f);
            }
            // Draws the oldest window first and the topmost last, so dims and dialogs end up over
            // the content beneath them.
            for (int i = layers.size() - 1; i >= 0; i--) {
                layers.get(i).draw(canvas);
            }
        }
    }

}
