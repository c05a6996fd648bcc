/*
 * Stand-in for Bugly's crashreport.CrashReport (not the library). Crash upload is a service of
 * Bugly's servers: this records the init call and its strategy, and uploads nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static String appId;
    public static boolean isDebug;
    public static UserStrategy strategy;

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.isDebug = isDebug;
        CrashReport.strategy = strategy;
    }

    public static class UserStrategy {
        public boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
