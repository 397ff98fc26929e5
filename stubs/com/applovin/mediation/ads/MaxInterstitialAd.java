// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: no ad network here; loads report no fill.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private static boolean fillLoads;

    private final String adUnitId;
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    // Only tests call this: true makes later loads succeed.
    public static void fillLoadsForTest(boolean fill) {
        fillLoads = fill;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean fill = fillLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                ready = true;
                listener.onAdLoaded(new Ad());
            } else {
                listener.onAdLoadFailed(adUnitId, new NoFill());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            MaxAd ad = new Ad();
            // Displayed and hidden arrive together in one posted task here, whereas the MAX SDK
            // calls onAdHidden only once the user closes the ad.
            listener.onAdDisplayed(ad);
            listener.onAdHidden(ad);
        });
    }

    private class Ad implements MaxAd {
        @Override
        public String getAdUnitId() {
            return adUnitId;
        }
    }

    private static class NoFill implements MaxError {
        @Override
        public int getCode() {
            return 204;
        }

        @Override
        public String getMessage() {
            return "No fill";
        }
    }
}
