// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * A request in two forms: j the primary one, l the other.
 */
public class yd {
    public final Object j;
    public final Object l;

    public yd(Object j, Object l) {
        this.j = j;
        this.l = l;
    }
}
