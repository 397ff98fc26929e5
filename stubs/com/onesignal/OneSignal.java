// Stand-in for the OneSignal push SDK's entry class: keeps the log levels, context and app id it is given.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    private static LOG_LEVEL logCatLevel;
    private static LOG_LEVEL visualLogLevel;

    private static Context appContext;
    private static String appId;

    /**
     * Only stored; OneSignal filters its own logging by these levels.
     */
    public static void setLogLevel(LOG_LEVEL logCat, LOG_LEVEL visual) {
        logCatLevel = logCat;
        visualLogLevel = visual;
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
