/*
 * Holds one string that render returns unchanged; FACTORY is a StringValueKey built from 28 and 0,
 * and SPEC pairs tier V_1 with OPTIMAL caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKey;

public final class ModelValue extends ValueBase {
    public static final StringValueKey FACTORY = new StringValueKey(28, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final String text;

    public ModelValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
