// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * An ad frame; d is the helper that keeps its display.
 */
public class w0_2 {
    public final Object d;

    public w0_2(Object d) {
        this.d = d;
    }
}
