/*
 * Holds either a value or an error, chosen by which constructor runs; DeliveryRunnable checks
 * error to decide which path to take.
 */
package app.ads;

import androidx.annotation.Nullable;

/**
 * The outcome of a request: a value, or the error that came instead. error is null exactly when
 * the request succeeded.
 */
public final class RequestResult {
    @Nullable
    public final Object value;
    @Nullable
    public final RequestError error;

    /**
     * A null value is allowed and still counts as success, because error alone decides the
     * outcome.
     */
    public RequestResult(@Nullable Object value) {
        this.value = value;
        this.error = null;
    }

    public RequestResult(RequestError error) {
        this.value = null;
        this.error = error;
    }
}
