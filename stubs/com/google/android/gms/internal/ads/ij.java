// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * A remote client; R1 sends it a request and gives the value it will answer with.
 */
public interface ij {
    app.ads.FutureValue R1(Object request);
}
