/*
 * A null-tolerant equality helper that forwards to java.util.Objects.equals, so a.equals(b) is
 * called only when a is not null.
 */
package app.ads;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class CommonUtil {
    // True when both are null or a equals b.
    public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
        return Objects.equals(a, b);
    }
}
