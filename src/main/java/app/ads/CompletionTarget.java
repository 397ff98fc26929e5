/*
 * A single no-argument method, so a lambda or a method reference can implement it.
 */
package app.ads;

public interface CompletionTarget {
    void onComplete();
}
