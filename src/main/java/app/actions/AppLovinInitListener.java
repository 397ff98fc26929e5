/*
 * One shared listener object that the AppLovin SDK calls once it is initialised; its only work is
 * a Kotlin-style null check.
 */
package app.actions;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import app.ads.Checks;

/**
 * The 90 FPS screens' AppLovin init listener, a stateless singleton. Like MainActivity's own, it
 * does nothing on completion, so nothing waits for initialisation to finish.
 */
public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public static final AppLovinInitListener INSTANCE = new AppLovinInitListener();

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // Throws NullPointerException naming "it" if the configuration is null; otherwise the
        // configuration is ignored.
        Checks.checkParameterNotNull(configuration, "it");
    }
}
