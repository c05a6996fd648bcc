/*
 * Stand-in for the hdgq platform SDK's keeplive.config.ForegroundNotification (not the library):
 * the notification a kept-alive app would show.
 */
package com.hdgq.locationlib.keeplive.config;

public class ForegroundNotification {
    public ForegroundNotification(String title, String description, int iconRes, ForegroundNotificationClickListener clickListener) {
    }
}
