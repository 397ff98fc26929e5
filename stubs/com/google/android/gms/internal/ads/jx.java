// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * The base of message builders. The stand-in keeps nothing of the message it starts from.
 */
public class jx {
    public jx(yu message) {
    }
}
