/*
 * Robolectric tests for parcel round trips and for the service lookup. UrlFrame goes through
 * writeToParcel and its CREATOR; BlobParcelCreator reads a safe parcel written by hand;
 * IndexedProvider is tried with and without a ServiceHolder instance.
 */
package app.ads;

import static org.junit.Assert.*;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdValuesTest {
    @Test
    public void urlFrameRoundTripsThroughAParcelAndCompares() {
        UrlFrame frame = new UrlFrame("WXXX", null, "https://example.com/a");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // Rewinds to 0 so the creator starts reading where writing began.
        parcel.setDataPosition(0);
        UrlFrame copy = UrlFrame.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());
        // A null label survives the round trip, and toString shows only the id and the url.
        assertNull(copy.label);
        assertEquals("WXXX: url=https://example.com/a", copy.toString());
        // label takes part in equals, so a frame with the same id and url but a label is a
        // different frame.
        assertNotEquals(frame, new UrlFrame("WXXX", "label", "https://example.com/a"));
    }

    @Test
    public void blobParcelCreatorSkipsAnUnknownField() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, 7);
        // Field 9 is unknown to the creator and must be skipped whole, so that fields 2 and 3
        // after it still read 1, 2 and 8.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeByteArray(parcel, 2, new byte[] {1, 2}, false);
        SafeParcelWriter.writeInt(parcel, 3, 8);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        BlobParcel blob = (BlobParcel) new BlobParcelCreator().createFromParcel(parcel);
        parcel.recycle();
        assertEquals(7, blob.leading);
        assertArrayEquals(new byte[] {1, 2}, blob.bytes);
        assertEquals(8, blob.trailing);
    }

    @Test
    public void indexedProviderFailsWhenNoServiceIsSet() {
        // Index 2 is expected to give "interstitial"; index 5 returns ServiceHolder.instance and
        // throws NullPointerException while that is null.
        assertEquals("interstitial", new IndexedProvider(2).get());
        ServiceHolder.instance = null;
        assertThrows(NullPointerException.class, () -> new IndexedProvider(5).get());
        ProvidedService service = new ProvidedService();
        ServiceHolder.instance = service;
        assertSame(service, new IndexedProvider(5).get());
        // Reset, so the static value does not leak into later tests.
        ServiceHolder.instance = null;
    }
}
