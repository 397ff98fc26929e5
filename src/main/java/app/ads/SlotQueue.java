/*
 * Fixed-capacity array of slot entries with a head index, a size counter and an optional pending
 * allocation. The array length cannot change after construction.
 */
package app.ads;

import androidx.annotation.Nullable;

public final class SlotQueue {
    @Nullable
    public PendingAllocation pending;
    public int size;
    public final SlotEntry[] slots;
    public int head;

    public SlotQueue(int capacity) {
        this.slots = new SlotEntry[capacity];
        this.head = 0;
    }
}
