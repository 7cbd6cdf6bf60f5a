/*
 * Holds one string that render returns unchanged; SPEC places it on storage tier V_1 with the
 * UNIQUE cache policy and no second tier.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class KeyValue extends ValueBase {
    public static final ProviderKind FACTORY = new ProviderKind(1, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.UNIQUE);
    public final String text;

    public KeyValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
