/*
 * Creates a new ArrayList sized for two elements on every call, so callers never share a list.
 */
package app.ads;

import java.io.Serializable;
import java.util.ArrayList;

public final class ListFactory implements Serializable, ValueFactory {
    @Override
    public final Object create() {
        return new ArrayList<>(2);
    }
}
