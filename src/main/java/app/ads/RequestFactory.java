/*
 * A one-method interface that maps a yd request to a FutureValue.
 */
package app.ads;

public interface RequestFactory {
    FutureValue buildRequest(com.google.android.gms.internal.ads.yd request);
}
