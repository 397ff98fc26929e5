package app.actions;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import app.ads.Checks;

/**
 * This is a stateless singleton. On completion it only null-checks the status; it loads no ads and
 * changes no state.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public static final AdInitListener INSTANCE = new AdInitListener();

    private final void handleStatus(final InitializationStatus initializationStatus) {
        Checks.checkParameterNotNull(initializationStatus, "it");
    }

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
        this.handleStatus(initializationStatus);
    }
}
