/*
 * Maps any throwable to the fixed failure_click_attok string and discards the error. The shared
 * INSTANCE holds no state.
 */
package app.ads;

public final class ClickFailureTransform implements ValueTransform {
    public static final ClickFailureTransform INSTANCE = new ClickFailureTransform();

    @Override
    public final Object apply(Object object) {
        object = (Throwable)object;
        return "failure_click_attok";
    }
}
