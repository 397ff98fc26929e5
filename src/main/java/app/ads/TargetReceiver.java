/*
 * A one-method interface that binds its implementer to a BindTarget.
 */
package app.ads;

public interface TargetReceiver {
    void bind(BindTarget target);
}
