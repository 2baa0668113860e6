package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's analytics set-up. The served com.umeng.umsdk:common fails bytecode
 * verification once Robolectric instruments it, and it reports to Umeng's servers. This one sends
 * nothing: it keeps the channel the app hands it and whether it was initialised.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String sChannel;
    public static boolean isInit;

    public static void preInit(Context context, String appkey, String channel) {
        sChannel = channel;
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        isInit = true;
        Log.i("UMConfigure", "analytics stand-in initialised, channel " + sChannel);
    }

    public static boolean getInitStatus() {
        return isInit;
    }
}
