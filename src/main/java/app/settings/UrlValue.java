/*
 * Holds one string that render returns unchanged; FACTORY is a ProviderKind built from 4 and 0,
 * and SPEC pairs tier V_1 with STABLE caching.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class UrlValue extends ValueBase {
    public static final ProviderKind FACTORY = new ProviderKind(4, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.STABLE);
    public final String text;

    public UrlValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
