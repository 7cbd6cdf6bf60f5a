package app.settings;

import java.util.Iterator;
import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import rules.FilterRule;
import kotlin.collections.CollectionsKt;
import parts.TextPart;
import keys.StringValueKeyB;

public final class ItemListValue extends ValueBase {
    public static final StringValueKeyB FACTORY = new StringValueKeyB(22, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.UNIQUE);
    public final List items;

    public ItemListValue(List value) {
        super();
        items = value;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        FilterRule rule = new FilterRule(6);
        // Only the items that the filter keeps under FilterRule(6) are rendered. Each kept item must
        // be a TextPart or the cast throws. An empty list renders as "".
        Iterator iterator = CollectionsKt.filter(items, rule).iterator();
        while (iterator.hasNext()) {
            builder.append(((TextPart) iterator.next()).text);
        }
        return builder.toString();
    }
}
