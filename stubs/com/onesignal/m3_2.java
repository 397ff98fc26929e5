// Stand-in for the OneSignal push SDK's entry class: keeps the log levels, context and app id it is given.
package com.onesignal;

import android.content.Context;

public class m3_2 {
    public static int g;
    public static int f;

    private static Context appContext;
    private static String appId;

    public static void B(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void S(String id) {
        appId = id;
    }
}
