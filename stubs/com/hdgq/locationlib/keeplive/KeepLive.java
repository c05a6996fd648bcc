/*
 * Stand-in for the hdgq platform SDK's keeplive.KeepLive (not the library). Keeping a process
 * alive is a device matter: this runs no foreground service and shows no notification; it starts
 * the given service's work at once.
 */
package com.hdgq.locationlib.keeplive;

import android.app.Application;

import com.hdgq.locationlib.keeplive.config.ForegroundNotification;
import com.hdgq.locationlib.keeplive.config.KeepLiveService;

public final class KeepLive {
    public enum RunMode {ENERGY}

    public static void startWork(Application application, RunMode runMode, ForegroundNotification notification, KeepLiveService service) {
        service.onWorking();
    }
}
