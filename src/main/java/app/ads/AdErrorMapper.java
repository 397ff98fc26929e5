/*
 * A stateless static mapper: each call builds a new zze, so two calls with the same settings give
 * two distinct objects.
 */
package app.ads;

public final class AdErrorMapper {
    /**
     * The error's code comes from the error settings alone; the caller reports the throwable
     * itself.
     */
    public static com.google.android.gms.ads.internal.client.zze toAdError(Throwable throwable, int errorSettings) {
        return new com.google.android.gms.ads.internal.client.zze(errorSettings);
    }
}
