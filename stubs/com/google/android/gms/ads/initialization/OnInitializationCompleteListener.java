// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: called when initialising completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
