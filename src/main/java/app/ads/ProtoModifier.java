/*
 * A one-method interface, so each change can be written as a lambda that is applied to a
 * ParentBuilder.
 */
package app.ads;

/**
 * Changes part of the message a parent builder holds.
 */
public interface ProtoModifier {
    void applyTo(ParentBuilder parentBuilder);
}
