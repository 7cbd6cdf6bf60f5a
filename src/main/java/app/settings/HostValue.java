/*
 * Holds one string that render returns unchanged; FACTORY is a ProviderKind built from 3 and 0,
 * and SPEC pairs tier V_2 with OPTIMAL caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class HostValue extends ValueBase {
    public static final ProviderKind FACTORY = new ProviderKind(3, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
    public final String text;

    public HostValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
