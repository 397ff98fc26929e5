/*
 * Base type for objects that expose a failure; each subclass decides which Throwable getError
 * returns.
 */
package app.ads;

public abstract class FailureHolder {
    public FailureHolder() {
    }

    public abstract Throwable getError();
}
