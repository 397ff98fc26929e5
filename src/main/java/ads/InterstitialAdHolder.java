/*
 * Keeps a single static slot for the loaded interstitial: loadAd starts an asynchronous load, and
 * its callback writes the outcome into ad, so a reader sees either the latest loaded ad or null.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Holds the app's one AdMob interstitial. The main menu starts the first load; its game buttons
 * clear and reload it after the ad is dismissed. ad stays null until a load succeeds.
 */
public final class InterstitialAdHolder {
    // AdMob interstitial unit id: a placeholder, each app sets its own.
    public static final String AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    /**
     * Shared and public; the load callbacks below replace it, and other code may also clear it.
     */
    public static InterstitialAd ad;

    public static void loadAd(Activity activity) {
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                ad = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load sets ad to null even when an earlier ad was still held.
                ad = null;
            }
        });
    }
}
