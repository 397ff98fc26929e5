// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.ads.internal.client;

/**
 * An ad error; zza is its code.
 */
public final class zze {
    public final int zza;

    public zze(int zza) {
        this.zza = zza;
    }
}
