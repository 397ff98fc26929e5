// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * A parent message; x gives its child message c.
 */
public class p6 {
    public m6 c;

    public p6(m6 c) {
        this.c = c;
    }

    public m6 x() {
        return this.c;
    }
}
