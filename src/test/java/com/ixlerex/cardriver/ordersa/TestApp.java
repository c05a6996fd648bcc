package com.ixlerex.cardriver.ordersa;

import android.app.Application;

import app.http.HttpManager;
import app.http.OkGoHttpEngine;
import app.init.AppInitializer;
import app.swipeback.SwipeBackActivityManager;

/** Until CarApplication is in the build: the parts of its onCreate the order screens need. */
public class TestApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this, true, "YOUR_APP_ID");
        SwipeBackActivityManager.init(this);
        HttpManager.setEngine(new OkGoHttpEngine(this));
    }
}
