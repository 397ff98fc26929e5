/*
 * Logs a warning at WARN level under the tag "Ads", with the throwable's stack trace.
 */
package app.ads;

import android.util.Log;

public final class AdLog {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
