/*
 * Holds one string that render returns unchanged, null included; FACTORY is a StringValueKey built
 * from 21 and 0, and SPEC uses tier V_2 with OPTIMAL caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKey;

public final class LabelValue extends ValueBase {
    public static final StringValueKey FACTORY = new StringValueKey(21, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final String text;

    public LabelValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
