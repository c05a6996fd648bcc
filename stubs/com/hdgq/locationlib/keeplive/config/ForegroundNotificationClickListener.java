/*
 * Stand-in for the hdgq platform SDK's keeplive.config.ForegroundNotificationClickListener (not
 * the library).
 */
package com.hdgq.locationlib.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    void foregroundNotificationClick(Context context, Intent intent);
}
