// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

public final class yu {
    private static final yu DEFAULT = new yu();

    // The default message; every call gives the same one.
    public static yu x() {
        return DEFAULT;
    }
}
