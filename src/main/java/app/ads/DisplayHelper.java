/*
 * One nullable Display field, set through the static applyDisplay; it stays null until the first
 * call.
 */
package app.ads;

import android.view.Display;

import androidx.annotation.Nullable;

/**
 * Keeps the display an ad frame is shown on.
 */
public class DisplayHelper {
    @Nullable
    public Display display;

    public static void applyDisplay(DisplayHelper helper, Display display) {
        helper.display = display;
    }
}
