// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

/**
 * Owns the shared reference j; callers change it under this object's lock.
 */
public class sk {
    @Nullable
    public app.ads.SharedReference j;
}
