package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly's crash reporting, whose served AAR needs its native library and its
 * own servers. It reports nothing; it only logs the calls that the app makes.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void setAppChannel(Context context, String channel) {
        Log.i(TAG, "channel " + channel);
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "crash reporting stand-in started");
    }
}
