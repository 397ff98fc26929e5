/*
 * Each flag is one boxed value in a volatile field, so a write on one thread is seen by the next
 * read on any other.
 */
package app.ads;

/**
 * Ad feature flags. A flag's value may be changed at any time, so callers read it on every use.
 */
public final class AdFlags {
    // Whether a request is built from its primary form (yd.j) rather than the other (yd.l). Off
    // until set.
    public static final AdFlags selectPrimary = new AdFlags(Boolean.FALSE);

    /**
     * Typed Object, so callers cast the value; selectPrimary holds a Boolean.
     */
    public volatile Object current;

    public AdFlags(Object initial) {
        this.current = initial;
    }

    public Object value() {
        return this.current;
    }
}
