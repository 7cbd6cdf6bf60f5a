/*
 * Holds one string that render returns unchanged; SPEC uses storage tier V_2, no second tier and
 * OPTIMAL caching, and FACTORY is a StringValueKey built from 23 and 0.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKey;

public final class CodeValue extends ValueBase {
    public static final StringValueKey FACTORY = new StringValueKey(23, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final String text;

    public CodeValue(String text) {
        this.text = text;
    }

    @Override
    public final String render() {
        return text;
    }
}
