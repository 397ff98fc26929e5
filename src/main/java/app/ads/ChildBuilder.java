/*
 * A copy-on-write builder: instance starts as the caller's message, and copyOnWrite replaces it
 * with a new m6 built from the current instance.
 */
package app.ads;

/**
 * Builds a changed copy of a child message. It starts on the finished message it was made from and
 * so counts as built: copyOnWrite must give it its own copy before the first change.
 */
public class ChildBuilder {
    public com.google.android.gms.internal.ads.m6 instance;
    public boolean isBuilt;

    public ChildBuilder(com.google.android.gms.internal.ads.m6 message) {
        this.instance = message;
        this.isBuilt = true;
    }

    public void copyOnWrite() {
        // isBuilt is not changed here; the constructor and ParentBuilder.setChild are what set it
        // to true.
        this.instance = new com.google.android.gms.internal.ads.m6(this.instance);
    }
}
