/*
 * Flattens a list of GroupPart entries into one string, each group's name followed by its items in
 * order with no separators; SPEC uses tier V_2 and OPTIMAL caching.
 */
package app.settings;

import java.util.Iterator;
import java.util.List;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKey;
import parts.GroupPart;

public final class GroupListValue extends ValueBase {
    public static final StringValueKey FACTORY = new StringValueKey(24, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final List groups;

    public GroupListValue(List groups) {
        this.groups = groups;
    }

    @Override
    public final String render() {
        StringBuilder builder = new StringBuilder();
        for (GroupPart group : (List<GroupPart>) groups) {
            builder.append(group.name);
            Iterator iterator = group.items.iterator();
            while (iterator.hasNext()) {
                // Each item is cast to String, so any other type throws ClassCastException; a
                // group with no items adds only its name.
                builder.append((String) iterator.next());
            }
        }
        return builder.toString();
    }
}
