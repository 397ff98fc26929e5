/*
 * A single callback method that returns nothing, so any update stays inside the implementer.
 */
package app.ads;

/**
 * Told when the display an ad frame is shown on may have changed.
 */
public interface DisplayAware {
    void updateDisplay(com.google.android.gms.internal.ads.w0_2 frame);
}
