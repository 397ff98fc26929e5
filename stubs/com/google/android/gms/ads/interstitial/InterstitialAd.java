// Stand-in for Google Mobile Ads' InterstitialAd: no ad network here; loads report no fill.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Abstract in the SDK; tests construct this one directly.
 */
public class InterstitialAd {
    private static boolean fillLoads;

    private FullScreenContentCallback fullScreenContentCallback;

    // Only tests call this: true makes later loads succeed.
    public static void fillLoadsForTest(boolean fill) {
        fillLoads = fill;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean fill = fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    // The callbacks are posted, as the real ad shows in its own activity: a callback set just
    // after show() still hears about the dismissal.
    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                // Dismissal follows at once here; the SDK reports it only after the user closes
                // the ad.
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
