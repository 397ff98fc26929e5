/*
 * Returns the holder's task, read on each get call and cast to Runnable, so a task of another type
 * fails at that cast.
 */
package app.ads;

public final class RunnableProvider implements ObjectProvider {
    public final TaskHolder source;

    public RunnableProvider(TaskHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return (Runnable)this.source.task;
    }
}
