/*
 * Three public untyped fields, each null until it is assigned; the class does no copying of its
 * own.
 */
package app.ads;

/**
 * Holds three values that may change; BundleProvider copies the current ones.
 */
public class ComponentModule {
    public Object primary;
    public Object secondary;
    public Object tertiary;
}
