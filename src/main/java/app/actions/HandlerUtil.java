package app.actions;

import android.app.ProgressDialog;
import android.os.Handler;

public final class HandlerUtil {

    /**
     * Shows the dialog first. The new Handler binds to the calling thread's looper, so this must
     * be called on a thread that has one, normally the main thread.
     */
    public static Handler showAndCreateHandler(ProgressDialog progressDialog) {
        progressDialog.show();
        return new Handler();
    }
}
