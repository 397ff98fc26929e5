/*
 * Holds one ReleasableReference, fixed at construction; callers are left to release it.
 */
package app.ads;

public class EngineHolder {
    public final ReleasableReference engine;

    public EngineHolder(ReleasableReference engine) {
        this.engine = engine;
    }
}
