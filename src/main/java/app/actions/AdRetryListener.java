package app.actions;

import android.os.Handler;

import androidx.core.app.AdRetryTask;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.evrimex.a90fpsipad.Activities.BGMI_11;

import java.util.concurrent.TimeUnit;

import app.ads.Checks;

/**
 * Holds the activity whose counter tracks failed loads. Only load failures cause work; the other
 * callbacks just null-check their arguments.
 */
public final class AdRetryListener implements MaxAdListener {
    public final BGMI_11 activity;

    // Retries with an exponential backoff, capped at 2^6 seconds.
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String adUnitId, MaxError maxError) {
        Checks.checkParameterNotNull(adUnitId, "adUnitId");
        Checks.checkParameterNotNull(maxError, "error");
        // The counter is incremented before use, so the first failure waits 2 s, then 4, 8, 16 and
        // 32 s. From the sixth failure on, each wait is 64 s.
        int attempt = ++this.activity.counter;
        long pow = (long) Math.pow(2.0d, Math.min(6, attempt));
        new Handler().postDelayed(new AdRetryTask(this.activity), TimeUnit.SECONDS.toMillis(pow));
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
        this.activity = activity;
    }
}
