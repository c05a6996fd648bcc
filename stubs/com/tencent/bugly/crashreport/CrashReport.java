/*
 * Stand-in for Bugly's crashreport.CrashReport (not the library). Crash upload is a service of
 * Bugly's servers: the init call and its strategy are taken, and nothing is uploaded.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
    }

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
        }
    }
}
