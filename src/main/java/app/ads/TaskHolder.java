/*
 * One untyped public field, null until set; callers cast it before running it.
 */
package app.ads;

/**
 * Holds a task, a Runnable, that may be replaced at any time.
 */
public class TaskHolder {
    public Object task;
}
