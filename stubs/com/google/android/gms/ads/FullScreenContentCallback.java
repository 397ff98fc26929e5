// Stand-in for Google Mobile Ads' FullScreenContentCallback: no-op callbacks a caller overrides.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's show-failure, impression and click callbacks.
 */
public class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
