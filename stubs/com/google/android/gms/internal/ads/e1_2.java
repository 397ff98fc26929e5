// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * A network request. zzo takes its response, zzn its error.
 */
public abstract class e1_2 {
    // Marks the request with an event name; the stand-in keeps no event log.
    public void zzm(String marker) {
    }

    // Marks the response as delivered; the stand-in keeps no state.
    public void zzq() {
    }

    public abstract void zzo(Object response);

    public abstract void zzn(Exception error);
}
