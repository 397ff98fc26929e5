/*
 * Status listener with no behaviour of its own. Its constructor accepts a dm source but keeps
 * nothing from it.
 */
package app.ads;

public final class EmptyStatusListener
implements StatusListener {
    public EmptyStatusListener(com.google.android.gms.internal.ads.dm source) {
    }
}
