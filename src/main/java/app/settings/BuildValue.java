/*
 * Holds one string that render returns as is; FACTORY is a kind-7 FirebaseDispatcher, whose
 * getDescriptor maps kind 7 back to this class's SPEC.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class BuildValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(7, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final String text;

    public BuildValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
