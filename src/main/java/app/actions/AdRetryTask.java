/*
 * Retries an AppLovin MAX interstitial load for one of four screens. One class serves all four: a
 * constructor stores a variant number beside the screen, and run switches on that number. The
 * screen's interstitialAd field is read when run executes, not when the task is built, so the
 * retry uses whatever ad object the screen holds at that moment.
 */
package app.actions;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.evrimex.a90fpsipad.Activities.BGMI_11;
import com.evrimex.a90fpsipad.Activities.MainActivity;
import com.evrimex.a90fpsipad.Activities.testing_global;
import com.evrimex.a90fpsipad.Activities.testing_kr;

import app.ads.Checks;

/**
 * Posted by AdRetryListener after a failed load: loads that screen's MAX interstitial again. The
 * constructor that is called sets variant and target, and run casts target to match.
 */
public final class AdRetryTask implements Runnable {
    public final int variant;
    public final Object target;

    @Override
    public final void run() {
        MaxInterstitialAd interstitialAd;
        // Variants 0 to 2 are BGMI_11, testing_global and testing_kr; every other value falls to
        // default, which the MainActivity constructor reaches by setting 3.
        switch (this.variant) {
            case 0: {
                interstitialAd = ((BGMI_11)this.target).interstitialAd;
                break;
            }
            case 1: {
                interstitialAd = ((testing_global)this.target).interstitialAd;
                break;
            }
            case 2: {
                interstitialAd = ((testing_kr)this.target).interstitialAd;
                break;
            }
            default: {
                interstitialAd = ((MainActivity)this.target).interstitialAd;
                break;
            }
        }
        // A null interstitialAd throws NullPointerException here and never reaches loadAd.
        Checks.checkNotNull(interstitialAd);
        interstitialAd.loadAd();
    }

    public AdRetryTask(BGMI_11 activity) {
        variant = 0;
        target = activity;
    }

    public AdRetryTask(testing_global activity) {
        variant = 1;
        target = activity;
    }

    public AdRetryTask(testing_kr activity) {
        variant = 2;
        target = activity;
    }

    public AdRetryTask(MainActivity activity) {
        variant = 3;
        target = activity;
    }
}
