// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }

    public static void zzb(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
