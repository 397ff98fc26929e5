/*
 * No fields or methods; instances differ by identity only.
 */
package app.ads;

public class SlotEntry {
}
