/*
 * No fields or methods; instances carry identity only.
 */
package app.ads;

public class PendingAllocation {
}
