/*
 * Provider whose get result depends on the index fixed at construction. Indexes 0, 3 and 4 create
 * a new object on every call, and 1 and 2 return ad format strings. Any other index returns the
 * shared ServiceHolder instance.
 */
package app.ads;

import java.util.Objects;

public final class IndexedProvider implements ObjectProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }

    // Returns the value bound to this provider's index.
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return new com.google.android.gms.internal.ads.pg();
            }
            case 1: {
                return "app_open_ad";
            }
            case 2: {
                return "interstitial";
            }
            case 3: {
                return new com.google.android.gms.internal.ads.uk();
            }
            case 4: {
                return new ProvidedModel();
            }
        }
        // Any index outside 0 to 4, including a negative one, reaches this point. A null shared
        // instance throws NullPointerException instead of being returned.
        ProvidedService service = ServiceHolder.instance;
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
