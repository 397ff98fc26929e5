/*
 * Three public untyped fields, null until assigned; the class has no behaviour.
 */
package app.ads;

public class ComponentSet {
    public Object primary;
    public Object secondary;
    public Object tertiary;
}
