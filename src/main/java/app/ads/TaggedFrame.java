/*
 * A base for parcelable frames: subclasses write their own parcel data, and id is fixed once at
 * construction.
 */
package app.ads;

import android.os.Parcelable;

/**
 * A parcelable frame named by its id.
 */
public abstract class TaggedFrame implements Parcelable {
    public final String id;

    public TaggedFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents include no file descriptors.
        return 0;
    }
}
