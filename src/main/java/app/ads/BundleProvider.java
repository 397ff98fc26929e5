/*
 * Supplies a new ComponentSet on every get call, filled with the module's primary, secondary and
 * tertiary values as they are at that moment.
 */
package app.ads;

public final class BundleProvider implements ObjectProvider {
    public final ComponentModule source;

    public BundleProvider(ComponentModule module) {
        this.source = module;
    }

    public final ComponentSet copy() {
        ComponentModule module = this.source;
        ComponentSet set = new ComponentSet();
        set.primary = module.primary;
        set.secondary = module.secondary;
        set.tertiary = module.tertiary;
        return set;
    }

    @Override
    public final Object get() {
        return this.copy();
    }
}
