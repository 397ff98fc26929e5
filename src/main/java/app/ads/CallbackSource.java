package app.ads;

/**
 * Where a callback comes from. No member is read yet.
 */
public interface CallbackSource {
}
