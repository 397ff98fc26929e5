/*
 * Works on the p6 message it was given, not on a copy of it. setChild therefore changes that
 * message in place, and anyone else who holds the same message sees the new child.
 */
package app.ads;

/**
 * Builds a parent message. setChild puts the child builder's message in place of the current child.
 */
public class ParentBuilder {
    public com.google.android.gms.internal.ads.p6 message;

    public ParentBuilder(com.google.android.gms.internal.ads.p6 message) {
        this.message = message;
    }

    public void setChild(ChildBuilder childBuilder) {
        // The parent now shares the child's message, so the builder counts as built again and copies
        // before any later change.
        childBuilder.isBuilt = true;
        this.message.c = childBuilder.instance;
    }
}
