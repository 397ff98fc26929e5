/*
 * Static forwards to SafeParcelReader. A caller first calls readHeader to learn where the object
 * ends, then uses readInt, readByteArray or skipField with each field's own header, and finally
 * calls checkEnd with that end position.
 */
package parcel;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the field format of a safe parcel: an object header giving the end position, then fields
 * that each start with an int header holding the field id in its low 16 bits and the size in its
 * high 16 bits, or in the next int. play-services-basement's SafeParcelReader does the work.
 */
public final class ParcelFieldReader {
    // Returns the position where the object's fields end.
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    @Nullable
    public static byte[] readByteArray(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    // Moves past the field's data without reading it.
    public static void skipField(Parcel parcel, int header) {
        // Unknown field ids must be passed through here; otherwise the next field would be read
        // from the middle of this field's data.
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    // Fails when the fields did not end exactly at end.
    public static void checkEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
