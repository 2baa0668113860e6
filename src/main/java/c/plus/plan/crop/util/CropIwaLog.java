/*
 * Static debug and error logging under one fixed tag, with a process-wide switch that silences
 * both methods at once.
 */
package c.plus.plan.crop.util;

import android.util.Log;

public class CropIwaLog {

    private static final String LOG_TAG = "CropIwaLog";
    private static boolean LOG_ON = true;

    public static void d(String message, Object... args){
        // The message is a format pattern filled from args, and it is only formatted when logging
        // is on.
        if(LOG_ON) Log.d(LOG_TAG, String.format(message, args));
    }

    public static void e(String message, Throwable throwable){
        if(LOG_ON) Log.e(LOG_TAG, message, throwable);
    }

    public static void setEnabled(boolean enabled){
        LOG_ON = enabled;
    }
}
