/*
 * One static field shared by the whole process; AdValuesTest sets it and then resets it to null.
 */
package app.ads;

import androidx.annotation.Nullable;

/**
 * Holds the shared service; it stays null until someone sets it.
 */
public final class ServiceHolder {
    @Nullable
    public static ProvidedService instance;
}
