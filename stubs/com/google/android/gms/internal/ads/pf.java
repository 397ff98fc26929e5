// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * Holds a value: dispatch sets it, clearReference drops it.
 */
public interface pf {
    void dispatch(Object value);

    void clearReference();
}
