/*
 * A one-method interface through which an implementer is handed an Android Context.
 */
package app.ads;

import android.content.Context;

public interface ContextReceiver {
    void attach(Context context);
}
