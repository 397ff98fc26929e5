/*
 * Rebuilds a BlobParcel from a parcel written as a sequence of tagged fields. It reads fields
 * until the end offset returned by readHeader, then checks that the read position matches that
 * offset.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelFieldReader;

public final class BlobParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelFieldReader.readHeader(parcel);
        int leading = 0;
        int trailing = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header hold the field id. Ids 1 and 3 are the leading and
            // trailing ints, and id 2 is the byte array. Any other id is skipped, so a missing
            // field keeps its default of 0, 0 or null.
            int fieldId = 65535 & header;
            if (fieldId == 1) {
                leading = ParcelFieldReader.readInt(parcel, header);
                continue;
            }
            if (fieldId == 2) {
                bytes = ParcelFieldReader.readByteArray(parcel, header);
                continue;
            }
            if (fieldId != 3) {
                ParcelFieldReader.skipField(parcel, header);
                continue;
            }
            trailing = ParcelFieldReader.readInt(parcel, header);
        }
        ParcelFieldReader.checkEnd(parcel, end);
        return new BlobParcel(leading, bytes, trailing);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BlobParcel[size];
    }
}
