/*
 * The creator that Android's Parcelable machinery calls to rebuild UrlFrame objects; it hands the
 * whole parcel to UrlFrame's Parcel constructor.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class UrlFrameCreator implements Parcelable.Creator<UrlFrame> {
    @Override
    public UrlFrame createFromParcel(Parcel parcel) {
        return new UrlFrame(parcel);
    }

    @Override
    public UrlFrame[] newArray(int size) {
        // Every slot in the new array starts out null.
        return new UrlFrame[size];
    }
}
