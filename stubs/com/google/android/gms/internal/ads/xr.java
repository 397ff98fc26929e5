// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

public final class xr {
    /**
     * A HashMap capacity that holds expectedSize entries under the default 0.75 load factor
     * without growing.
     */
    public static int f(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return (int) (expectedSize / 0.75f + 1.0f);
    }
}
