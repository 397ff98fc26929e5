// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

public final class qf {
    // State shared by the writers of request JSON.
    public static final Object b = new Object();
}
