/*
 * Renders a list of TriplePart entries by appending first, second and third of each part in list
 * order with no separators, so a part holding "a", "b", "c" gives "abc"; SPEC uses tier V_2 with
 * STABLE caching.
 */
package app.settings;

import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import parts.TriplePart;
import keys.StringValueKeyB;

public final class TripleListValue extends ValueBase {
    public static final StringValueKeyB FACTORY = new StringValueKeyB(24, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.STABLE);
    public final List items;

    public TripleListValue(List value) {
        super();
        items = value;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        for (TriplePart part : (List<TriplePart>) items) {
            builder.append(part.first);
            builder.append(part.second);
            builder.append(part.third);
        }
        return builder.toString();
    }
}
