package app.actions;

import android.content.Intent;
import android.net.Uri;

public final class IntentUtil {

    /**
     * Setting the package limits resolution to that one app, so startActivity throws
     * ActivityNotFoundException when it is not installed.
     */
    public static Intent createIntent(String action, Uri data, String packageName) {
        Intent intent = new Intent(action, data);
        intent.setPackage(packageName);
        return intent;
    }
}
