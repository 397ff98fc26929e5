/*
 * Adds no logic of its own: callers reach the log through the public eventLog field.
 * AdCallbackAdapterTest expects onFailure to log event 2025 here.
 */
package app.ads;

/**
 * Logs task events to its event log.
 */
public class TaskLogger {
    public final EventLog eventLog;

    public TaskLogger(EventLog eventLog) {
        this.eventLog = eventLog;
    }

    public interface EventLog {
        // event names what happened; value is -1 when there is none.
        void log(int event, long value, Exception exception);
    }
}
