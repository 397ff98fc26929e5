/*
 * Thin static forwards to kotlin.jvm.internal.Intrinsics, so Java code fails on missing values
 * exactly as the Kotlin screens would; each method makes one Intrinsics call.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks that the Kotlin screens' non-null and lateinit properties imply, as Kotlin's own
 * runtime makes them: each throws instead of returning when the value is missing.
 */
public final class Checks {

    // Throws NullPointerException naming the parameter when it is null.
    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Throws NullPointerException when the value is null.
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // Throws UninitializedPropertyAccessException for a lateinit property read before it is set.
    public static void throwUninitialized(String propertyName) {
        // This never returns normally, but javac cannot see that, so a caller that needs a value
        // after it must still return or throw.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
