package app.ads;

/**
 * A value a remote call gives later. No member is read yet.
 */
public interface FutureValue {
}
