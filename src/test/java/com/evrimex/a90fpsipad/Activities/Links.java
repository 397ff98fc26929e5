/*
 * Registers fake activities with Robolectric's shadow PackageManager, so that ACTION_VIEW intents
 * for http and https links resolve in tests.
 */
package com.evrimex.a90fpsipad.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

/** Test helper: installs an app that opens http and https links, and makes a missing app throw. */
final class Links {
    static void install(String packageName) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The activity is named as the package plus ".Open"; addActivityIfNotPresent lets install
        // be called twice for the same package.
        ComponentName component = new ComponentName(packageName, packageName + ".Open");
        shadowOf(pm).addActivityIfNotPresent(component);
        // CATEGORY_DEFAULT is needed because implicit startActivity intents only match activities
        // that declare it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(pm).addIntentFilterForActivity(component, filter);
    }

    // Only a browser: startActivity throws ActivityNotFoundException for an intent no app takes.
    static void browserOnly() {
        // Without this, Robolectric accepts any startActivity, and a missing app would go
        // unnoticed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        install("com.android.browser");
    }
}
