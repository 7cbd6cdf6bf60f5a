/*
 * Holds one string that render returns unchanged; FACTORY is a kind-6 FirebaseDispatcher, and its
 * SPEC names tiers V_1 and V_2 with OPTIMAL caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class PathValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(6, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, StorageTier.V_2, CachePolicy.OPTIMAL);
    public final String text;

    public PathValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
