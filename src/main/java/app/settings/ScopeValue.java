/*
 * Holds one string that render returns unchanged; FACTORY is a StringValueKeyB built from 27 and
 * 0, and SPEC pairs tier V_2 with OPTIMAL caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKeyB;

public final class ScopeValue extends ValueBase {
    public static final StringValueKeyB FACTORY = new StringValueKeyB(27, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final String text;

    public ScopeValue(String text) {
        this.text = text;
    }

    @Override
    public final String render() {
        return text;
    }
}
