/*
 * Holds one string that render returns unchanged; FACTORY is a kind-0 FirebaseDispatcher, the kind
 * getDescriptor maps to this STABLE-policy SPEC.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class IdValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(0, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.STABLE);
    public final String text;

    public IdValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
