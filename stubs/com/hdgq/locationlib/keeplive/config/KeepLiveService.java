/*
 * Stand-in for the hdgq platform SDK's keeplive.config.KeepLiveService (not the library): the
 * app's work while kept alive.
 */
package com.hdgq.locationlib.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
