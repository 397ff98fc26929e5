// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.ads.internal.util;

public final class zzaz {
    /**
     * The error a remote client is sent for a throwable: every throwable is an internal error,
     * code 0.
     */
    public static com.google.android.gms.ads.internal.client.zze zza(Throwable throwable) {
        return new com.google.android.gms.ads.internal.client.zze(0);
    }
}
