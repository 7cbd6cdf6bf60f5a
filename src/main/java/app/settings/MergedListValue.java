/*
 * Renders a list of PairPart entries by joining each pair's first and second, keeping only the
 * joined strings that FilterRule(7) accepts, and concatenating those in order; SPEC uses tier V_4
 * with STABLE caching.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import ra.m_2;
import kotlin.collections.CollectionsKt;
import rules.FilterRule;
import parts.PairPart;

public final class MergedListValue extends ValueBase {
    public static final ProviderKind FACTORY = new ProviderKind(2, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_4, null, CachePolicy.STABLE);
    public final List items;

    public MergedListValue(List value) {
        super();
        items = value;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        Iterable parts;
        ArrayList list = new ArrayList<>(m_2.X(parts = items));
        for (PairPart part : (Iterable<PairPart>)parts) {
            list.add(part.first + part.second);
        }
        // The filter runs on the joined strings rather than on the pairs, so the rule judges each
        // pair as one combined value; CollectionsKt.filter returns a new list and leaves list
        // unchanged.
        Iterator iterator = CollectionsKt.filter(list, new FilterRule(7)).iterator();
        while (iterator.hasNext()) {
            builder.append((String) iterator.next());
        }
        return builder.toString();
    }
}
