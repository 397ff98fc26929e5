/*
 * A one-method callback that takes any object and returns nothing.
 */
package app.ads;

public interface ObjectConsumer {
    void handle(Object object);
}
