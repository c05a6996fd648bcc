/*
 * Keeps a stack of live Activities in creation order by listening to application lifecycle
 * callbacks, so swipe-back code can find the Activity beneath the current one. init must run once
 * with the Application before getInstance is called, because getInstance throws until then; later
 * init calls are ignored. Activities are pushed when created and removed when destroyed, wherever
 * they sit in the stack.
 */
package app.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

public class SwipeBackActivityManager implements Application.ActivityLifecycleCallbacks {
    /**
     * The bottom entry is the oldest live Activity and the top entry is the newest.
     */
    public Stack<Activity> activities = new Stack<>();

    public static SwipeBackActivityManager instance = null;

    /**
     * The active one cannot be null, need to init when using.
     */
    @MainThread
    public static SwipeBackActivityManager getInstance() {
        if (instance == null) {
            throw new IllegalAccessError("the QMUISwipeBackActivityManager is not initialized; please call QMUISwipeBackActivityManager.init(Application) in your application.");
        }
        return instance;
    }

    /**
     * initialize SwipeBackActivityManager.
     */
    public static void init(@NonNull Application application) {
        if (instance == null) {
            instance = new SwipeBackActivityManager();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    public boolean hasBackActivity() {
        // True once two or more Activities are alive at the same time.
        return activities.size() > 1;
    }

    /**
     * Get the previous Activity instance for Activity.
     *
     * @param currentActivity The Activity of the current Activity
     * @return The previous Activity instance or {@code null} if Activity does not exist
     */
    @Nullable
    public Activity findPreviousActivity(Activity currentActivity) {
        Activity back = null;
        try {
            if (activities.size() > 1) {
                // Normally the current Activity is on top, so the one below it is returned: for
                // [A, B, C] with C current, the result is B.
                back = activities.get(activities.size() - 2);
                // If the current Activity is itself second from the top, the code steps one below
                // it: for [A, B, C] with B current, the result is A. For [A, B] with A current,
                // the top entry B is returned.
                if (currentActivity.equals(back)) {
                    int currentIndex = activities.indexOf(currentActivity);
                    if (currentIndex > 0) {
                        back = activities.get(currentIndex - 1);
                    } else if (activities.size() == 2) {
                        back = activities.lastElement();
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return back;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
