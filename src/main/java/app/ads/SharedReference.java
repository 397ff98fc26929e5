/*
 * Adds acquire to release; AdCallbackAdapterTest checks the order of acquire and release calls.
 */
package app.ads;

/**
 * A reference several owners may hold: each acquire must be matched by one release.
 */
public interface SharedReference extends ReleasableReference {
    void acquire();
}
