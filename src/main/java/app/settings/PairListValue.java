/*
 * Renders a list of PairPart entries by appending each part's first and then second field, with no
 * separators, in list order; FACTORY is a kind-1 FirebaseDispatcher, which getDescriptor maps to
 * this SPEC.
 */
package app.settings;

import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import parts.PairPart;

public final class PairListValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(1, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, StorageTier.V_4, CachePolicy.STABLE);
    public final List items;

    public PairListValue(List value) {
        super();
        items = value;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        for (PairPart part : (List<PairPart>) items) {
            builder.append(part.first);
            builder.append(part.second);
        }
        return builder.toString();
    }
}
