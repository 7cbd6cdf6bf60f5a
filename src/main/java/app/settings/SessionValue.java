/*
 * Holds one string that render returns unchanged; FACTORY is a kind-5 FirebaseDispatcher, which
 * getDescriptor maps to this SPEC on tier V_2.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class SessionValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(5, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final String text;

    public SessionValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
