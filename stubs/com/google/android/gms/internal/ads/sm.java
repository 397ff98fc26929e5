// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * A target c with its tag d.
 */
public class sm {
    public final tm c;
    public final String d;

    public sm(tm c, String d) {
        this.c = c;
        this.d = d;
    }
}
