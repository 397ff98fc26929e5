/*
 * Contract for objects that produce a value on demand; create returns a plain Object.
 */
package app.ads;

public interface ValueFactory<T> {
    Object create();
}
