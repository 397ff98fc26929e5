/*
 * A one-method function from object to object, so it can be written as a lambda.
 */
package app.ads;

public interface ValueTransform {
    Object apply(Object object);
}
