package app.actions;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.evrimex.a90fpsipad.Activities.BGMI_11;
import com.evrimex.a90fpsipad.Activities.MainActivity;
import com.evrimex.a90fpsipad.Activities.testing_global;
import com.evrimex.a90fpsipad.Activities.testing_kr;

import java.util.concurrent.TimeUnit;

import app.ads.Checks;

/**
 * One listener class serves the main menu and the three 90 FPS screens. The constructor that is
 * called sets variant and target, and onAdLoadFailed casts target to match; that activity's
 * counter tracks failed loads. Only load failures cause work; the other callbacks just null-check
 * their arguments.
 */
public final class AdRetryListener implements MaxAdListener {
    public final int variant;
    public final Object target;

    // Retries with an exponential backoff, capped at 2^6 seconds.
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Checks.checkParameterNotNull(adUnitId, "adUnitId");
        Checks.checkParameterNotNull(maxError, "error");
        // The counter is incremented before use, so the first failure waits 2 s, then 4, 8, 16 and
        // 32 s. From the sixth failure on, each wait is 64 s.
        int attempt;
        AdRetryTask task;
        switch (this.variant) {
            case 0: {
                final BGMI_11 activity = (BGMI_11)this.target;
                attempt = ++activity.counter;
                task = new AdRetryTask(activity);
                break;
            }
            case 1: {
                final testing_global activity = (testing_global)this.target;
                attempt = ++activity.counter;
                task = new AdRetryTask(activity);
                break;
            }
            case 2: {
                final testing_kr activity = (testing_kr)this.target;
                attempt = ++activity.counter;
                task = new AdRetryTask(activity);
                break;
            }
            default: {
                final MainActivity activity = (MainActivity)this.target;
                attempt = ++activity.counter;
                task = new AdRetryTask(activity);
                break;
            }
        }
        long pow = (long) Math.pow(2.0d, Math.min(6, attempt));
        new Handler().postDelayed(task, TimeUnit.SECONDS.toMillis(pow));
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
        Checks.checkParameterNotNull(maxAd, "ad");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
        Checks.checkParameterNotNull(maxAd, "ad");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
        Checks.checkParameterNotNull(maxAd, "ad");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
        Checks.checkParameterNotNull(maxAd, "ad");
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        Checks.checkParameterNotNull(maxAd, "ad");
        Checks.checkParameterNotNull(maxError, "error");
    }

    public AdRetryListener(BGMI_11 activity) {
        variant = 0;
        target = activity;
    }

    public AdRetryListener(testing_global activity) {
        variant = 1;
        target = activity;
    }

    public AdRetryListener(testing_kr activity) {
        variant = 2;
        target = activity;
    }

    public AdRetryListener(MainActivity activity) {
        variant = 3;
        target = activity;
    }
}
