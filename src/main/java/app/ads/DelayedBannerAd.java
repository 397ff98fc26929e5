/*
 * Pairs two callbacks fixed at construction: one supplies an AdConfig on demand, and the other
 * receives AdFailedEvent objects.
 */
package app.ads;

/**
 * A banner whose load is started later. The loader gives the config the banner loads with, and
 * the listener is told of its events.
 */
public class DelayedBannerAd {
    public final Loader loader;
    public final Listener listener;

    public DelayedBannerAd(Loader loader, Listener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    public interface Loader {
        /**
         * Nothing here caches the result, so each call may return a different AdConfig.
         */
        AdConfig config();
    }

    public interface Listener {
        void onEvent(AdFailedEvent event);
    }
}
