// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * Owns an engine; zzd hands it to a client.
 */
public interface tf {
    void zzd(app.ads.EngineClient client);
}
