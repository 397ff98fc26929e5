/*
 * Builds a message such as "load failed with error code 3" from where="load" and code=3, and logs
 * it at ERROR level under the tag "Ads".
 */
package app.ads;

import android.util.Log;

public final class ErrorReporter {
    /**
     * Logs the error code and the throwable under the name of the place that failed.
     */
    public static void report(int code, Throwable throwable, String where) {
        Log.e("Ads", where + " failed with error code " + code, throwable);
    }
}
