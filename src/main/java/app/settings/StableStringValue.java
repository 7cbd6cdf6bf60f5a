/*
 * Holds one string that render returns unchanged; FACTORY is a kind-3 FirebaseDispatcher, which
 * getDescriptor maps to this SPEC with STABLE caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class StableStringValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(3, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.STABLE);
    public final String text;

    public StableStringValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
