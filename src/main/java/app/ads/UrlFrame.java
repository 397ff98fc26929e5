/*
 * Parcelable frame holding an id, an optional label and a URL. writeToParcel and the Parcel
 * constructor both use the order id, label, url, so they must change together. Equality and the
 * hash cover all three fields, while toString leaves out the label.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class UrlFrame
extends TaggedFrame {
    public static final Parcelable.Creator<UrlFrame> CREATOR = new UrlFrameCreator();
    @Nullable
    public final String label;
    public final String url;

    public UrlFrame(Parcel parcel) {
        super(parcel.readString());
        this.label = parcel.readString();
        this.url = parcel.readString();
    }

    public UrlFrame(String id, @Nullable String label, String url) {
        super(id);
        this.label = label;
        this.url = url;
    }

    /**
     * Requires the exact class, so a subclass instance never equals a UrlFrame. Label and url are
     * compared null-safely, while id is dereferenced directly and so must be non-null.
     */
    @Override
    public final boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && UrlFrame.class == object.getClass()) {
            UrlFrame other = (UrlFrame)object;
            if (this.id.equals(other.id) && CommonUtil.areEqual(this.label, other.label) && CommonUtil.areEqual(this.url, other.url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 from a seed of 17 (17 * 31 = 527). A null
        // label or url adds 0, so equal frames get equal hashes, as equals requires.
        int base = (527 + this.id.hashCode()) * 31;
        String label = this.label;
        int combined = (base + (label != null ? label.hashCode() : 0)) * 31;
        String url = this.url;
        return combined + (url != null ? url.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return this.id + ": url=" + this.url;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.url);
    }
}
