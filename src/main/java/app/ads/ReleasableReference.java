/*
 * A one-method interface; SharedReference extends it with acquire.
 */
package app.ads;

public interface ReleasableReference {
    /**
     * Gives up one hold on the referenced object.
     */
    void release();
}
