/*
 * Holds state for reading stream samples for an x00 owner: a sequence number, timing fields, an
 * active flag and two int-keyed sparse arrays. The sequence, timing fields and active flag start
 * at their zero defaults, and flag is explicitly set to false.
 */
package app.ads;

import android.util.SparseArray;

public final class StreamSampleReader {
    public int sequence;
    public long startTime;
    public long lastTime;
    public long duration;
    public long offset;
    public boolean active;
    public final com.google.android.gms.internal.ads.x00 owner;
    public final SparseArray entries;
    public final SparseArray items;
    public boolean flag;

    public StreamSampleReader(com.google.android.gms.internal.ads.x00 output) {
        this.owner = output;
        this.entries = new SparseArray<>();
        this.items = new SparseArray<>();
        byte[] buffer = new byte[128];
        new BitReader(buffer, 0, 0, 4);
        this.flag = false;
    }
}
