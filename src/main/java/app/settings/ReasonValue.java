/*
 * Holds one string that render returns unchanged; FACTORY is a ProviderKind built from 6 and 0,
 * and SPEC pairs tier V_1 with OPTIMAL caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class ReasonValue extends ValueBase {
    public static final ProviderKind FACTORY = new ProviderKind(6, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final String text;

    public ReasonValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
