package app.ads;

/**
 * Listens for status changes. No member is called yet.
 */
public interface StatusListener {
}
