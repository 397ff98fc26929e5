package androidx.room.util;

public final class b_2 {
    /**
     * One step of a 31-based hash: adds the text's hash to the running value, then multiplies.
     */
    public static int a(String text, int running, int multiplier) {
        return (running + text.hashCode()) * multiplier;
    }
}
