/*
 * A one-method supplier of an untyped object; callers cast the result.
 */
package app.ads;

public interface ObjectProvider {
    Object get();
}
