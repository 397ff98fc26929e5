/*
 * A Runnable that carries a request, its outcome and an optional follow-up, so the whole delivery
 * can be posted to another thread as one unit, as AdCallbackAdapterTest does on a Handler's
 * looper.
 */
package delivery;

import androidx.annotation.Nullable;

import app.ads.RequestResult;

/**
 * Delivers a result to its request, as a response or as an error, then runs the runnable if there
 * is one.
 */
public final class DeliveryRunnable implements Runnable {
    public final com.google.android.gms.internal.ads.e1_2 request;
    public final RequestResult result;
    @Nullable
    public final Runnable runnable;

    public DeliveryRunnable(com.google.android.gms.internal.ads.e1_2 request, RequestResult result, @Nullable Runnable runnable) {
        this.request = request;
        this.result = result;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // error alone picks the path, so a null value with no error still goes to zzo.
        if (this.result.error == null) {
            this.request.zzo(this.result.value);
        } else {
            this.request.zzn(this.result.error);
        }
        // The follow-up runs after zzo or zzn has returned, and it is skipped when it is null.
        if (this.runnable != null) {
            this.runnable.run();
        }
    }
}
