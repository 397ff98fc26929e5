// Stands in for part of the Google Mobile Ads SDK: a plain stand-in with only the members app/ads calls.
package com.google.android.gms.internal.ads;

/**
 * A child message holding the value d. s gives a builder that starts on this message; z sets d.
 */
public class m6 {
    public d7 d;

    public m6(d7 d) {
        this.d = d;
    }

    // A copy with the same value.
    public m6(m6 source) {
        this.d = source.d;
    }

    public app.ads.ChildBuilder s() {
        return new app.ads.ChildBuilder(this);
    }

    public static void z(m6 message, d7 value) {
        message.d = value;
    }
}
