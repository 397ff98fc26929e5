/*
 * The constructor ignores all four arguments, so building one changes nothing.
 */
package app.ads;

/**
 * Reads bits from a byte array. Nothing reads from one yet, so it keeps nothing.
 */
public final class BitReader {
    public BitReader(byte[] data, int byteOffset, int bitOffset, int byteLimit) {
    }
}
