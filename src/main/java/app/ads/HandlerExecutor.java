/*
 * Wraps one Handler fixed at construction and has no methods of its own.
 */
package app.ads;

import android.os.Handler;

/**
 * Runs work on the handler's thread; callers post to handler.
 */
public class HandlerExecutor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }
}
