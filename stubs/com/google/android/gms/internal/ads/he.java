// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * A reward item in the ad's process: zze gives its amount, zzf its type.
 */
public interface he {
    int zze() throws RemoteException;

    String zzf() throws RemoteException;
}
