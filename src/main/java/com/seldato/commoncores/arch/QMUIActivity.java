package com.seldato.commoncores.arch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.swipeback.SwipeBackActivityManager;

/**
 * Base activity with swipe back: a drag that starts at the left edge slides the page to the right
 * over the activity below, which a SwipeBackgroundView paints behind it. Released past a third of
 * the width the page finishes; otherwise it slides back. SwipeBackActivityManager finds the
 * activity below, so the application must init it. The back key goes through handleBackPressed.
 */
public class QMUIActivity extends InnerBaseActivity {
    /**
     * x where a drag from the edge went down, or -1 when no swipe is being tracked.
     */
    public float swipeStartX = -1;
    public SwipeBackgroundView swipeBackground;

    /**
     * Subclasses turn swipe back off by returning false.
     */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * How far (px) the activity below starts shifted to the left; it moves back in step with the
     * swipe.
     */
    public int getSwipeBackOffset() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * What the back key does; by default the platform's back, which finishes the activity.
     */
    public void handleBackPressed() {
        super.onBackPressed();
    }

    /**
     * Goes back as the back key does.
     */
    public void onBack() {
        onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (handleSwipeBack(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns true while a swipe owns the gesture, so the page's own views get no more events.
     */
    public boolean handleSwipeBack(MotionEvent ev) {
        // the page's content, which moves in front of the background view while a swipe runs
        View content = ((ViewGroup) getWindow().getDecorView()).getChildAt(swipeBackground == null ? 0 : 1);
        int width = getWindow().getDecorView().getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float edge = 24 * getResources().getDisplayMetrics().density;
                swipeStartX = isSwipeBackEnabled() && ev.getX() < edge && SwipeBackActivityManager.instance != null
                        && SwipeBackActivityManager.instance.hasBackActivity() ? ev.getX() : -1;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (swipeStartX < 0 || content == null || width == 0) {
                    return false;
                }
                float dx = Math.max(0, ev.getX() - swipeStartX);
                if (swipeBackground == null) {
                    if (dx < ViewConfiguration.get(this).getScaledTouchSlop()) {
                        return false;
                    }
                    Activity below = SwipeBackActivityManager.instance.findPreviousActivity(this);
                    if (below == null) {
                        swipeStartX = -1;
                        return false;
                    }
                    swipeBackground = new SwipeBackgroundView(this);
                    swipeBackground.attachToActivity(below, this, true);
                    ((ViewGroup) getWindow().getDecorView()).addView(swipeBackground, 0);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                content.setTranslationX(dx);
                swipeBackground.setTranslationX(-getSwipeBackOffset() * (1 - dx / width));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swipeStartX = -1;
                if (swipeBackground == null) {
                    return false;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && content.getTranslationX() > width / 3f) {
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    content.setTranslationX(0);
                    swipeBackground.reset();
                    ((ViewGroup) getWindow().getDecorView()).removeView(swipeBackground);
                    swipeBackground = null;
                }
                return true;
            default:
                return swipeBackground != null;
        }
    }
}
