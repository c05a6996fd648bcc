/*
 * Implements KeepLiveService with onWorking and onStop both doing nothing.
 */
package app.keeplive.impl;

import com.hdgq.locationlib.keeplive.config.KeepLiveService;

public class EmptyKeepLiveService implements KeepLiveService {

    @Override
    public void onWorking() {
    }

    @Override
    public void onStop() {
    }
}
