/*
 * A one-method callback that receives a tm target together with a tag string.
 */
package app.ads;

public interface TaggedReceiver {
    void receive(com.google.android.gms.internal.ads.tm target, String tag);
}
