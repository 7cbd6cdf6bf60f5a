/*
 * Renders a list by appending every element in iteration order with no separators, so ["a", "b"]
 * becomes "ab"; SPEC pairs tier V_1 with OPTIMAL caching.
 */
package app.settings;

import java.util.Iterator;
import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKey;

public final class StringListValue extends ValueBase {
    public static final StringValueKey FACTORY = new StringValueKey(22, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final List items;

    public StringListValue(List items) {
        this.items = items;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to String, so any other type throws ClassCastException; an
            // empty list renders as "".
            builder.append((String) iterator.next());
        }
        return builder.toString();
    }
}
