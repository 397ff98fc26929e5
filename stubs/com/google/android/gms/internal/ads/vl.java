// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

/**
 * Owns the item f; callers change it under this object's lock.
 */
public class vl {
    @Nullable
    public ii f;
}
