// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

/**
 * A client in another process: C0 sends it a descriptor, w1 an error.
 */
public interface xd {
    void C0(ParcelFileDescriptor descriptor) throws RemoteException;

    void w1(com.google.android.gms.ads.internal.client.zze error) throws RemoteException;
}
