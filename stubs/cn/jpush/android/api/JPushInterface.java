/*
 * Stand-in for JPush's api.JPushInterface (not the library). Push is a service of JPush's
 * servers, which this does not reach: init is recorded, and an alias call is answered through
 * its callback on the main thread, 0 (success) once init has run, else an error code, with the
 * alias and tags as given.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static volatile boolean initialized;

    /** The stand-in logs nothing, so there is nothing to switch. */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        initialized = context != null;
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        int code = initialized ? 0 : 6001;
        if (callback != null) {
            HANDLER.post(() -> callback.gotResult(code, alias, tags));
        }
    }
}
