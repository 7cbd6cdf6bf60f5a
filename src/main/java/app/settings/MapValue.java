/*
 * Renders a map by appending each key and then its value, with no separators, in the map's
 * iteration order; SPEC names tiers V_1 and V_4 with STABLE caching.
 */
package app.settings;

import java.util.Map;
import java.util.Set;

import storage.StorageTier;
import cache.CachePolicy;

public final class MapValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(4, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, StorageTier.V_4, CachePolicy.STABLE);
    public final Map entries;

    public MapValue(Map value) {
        super();
        entries = value;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // Keys and values are cast to String, so any other type throws ClassCastException; an
            // empty map renders as "".
            builder.append((String) entry.getKey());
            builder.append((String) entry.getValue());
        }
        return builder.toString();
    }
}
