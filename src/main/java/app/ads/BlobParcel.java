/*
 * Immutable result of parsing one safe parcel; all three fields are fixed at construction.
 */
package app.ads;

import androidx.annotation.Nullable;

/**
 * A blob read from a parcel by BlobParcelCreator: the bytes with an int field before and after
 * them. A field missing from the parcel stays 0 or null.
 */
public final class BlobParcel {
    public final int leading;
    /**
     * Check for null before use: readByteArray is itself nullable, as well as leaving a missing
     * field unset.
     */
    @Nullable
    public final byte[] bytes;
    public final int trailing;

    public BlobParcel(int leading, @Nullable byte[] bytes, int trailing) {
        this.leading = leading;
        this.bytes = bytes;
        this.trailing = trailing;
    }
}
