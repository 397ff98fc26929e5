package app.ads;

/**
 * What a TargetReceiver is bound to. No member is read yet.
 */
public interface BindTarget {
}
