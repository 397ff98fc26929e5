/*
 * It has two abstract methods, so it cannot be written as a lambda.
 */
package app.ads;

/**
 * Takes the result of a pending call, or the error that came instead of it.
 */
public interface ResultDelivery {
    void dispatch(Object result);

    void onError(Throwable throwable);
}
