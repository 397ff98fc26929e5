package androidx.constraintlayout.core.state;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.Checks;

/**
 * The 90 FPS screens' AppLovin init listener, a stateless singleton. Like MainActivity's own, it
 * does nothing on completion, so nothing waits for initialisation to finish.
 */
public final class c_2 implements AppLovinSdk.SdkInitializationListener {
    public static final c_2 i = new c_2();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Checks.checkParameterNotNull(configuration, "it");
    }
}
