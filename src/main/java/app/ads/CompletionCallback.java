/*
 * A single-method interface, so a lambda can serve as the callback.
 */
package app.ads;

/**
 * Told when work completes; the result may be ignored.
 */
public interface CompletionCallback {
    void dispatch(Object result);
}
