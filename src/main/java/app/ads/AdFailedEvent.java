/*
 * An immutable value that DelayedBannerAd.Listener.onEvent receives; the constructor fixes both
 * fields.
 */
package app.ads;

/**
 * Tells a listener that an ad failed, with its error and one extra value set by the sender.
 */
public final class AdFailedEvent {
    public final com.google.android.gms.ads.internal.client.zze error;
    public final int extra;

    public AdFailedEvent(com.google.android.gms.ads.internal.client.zze error, int extra) {
        this.error = error;
        this.extra = extra;
    }
}
