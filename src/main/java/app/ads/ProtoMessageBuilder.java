/*
 * Builder that starts from the message returned by yu.x(). The constructor that takes a po ignores
 * its argument and starts from the same message.
 */
package app.ads;

public final class ProtoMessageBuilder
extends com.google.android.gms.internal.ads.jx implements ProtoBuilder {
    public ProtoMessageBuilder() {
        super(com.google.android.gms.internal.ads.yu.x());
    }

    public ProtoMessageBuilder(com.google.android.gms.internal.ads.po source) {
        super(com.google.android.gms.internal.ads.yu.x());
    }
}
