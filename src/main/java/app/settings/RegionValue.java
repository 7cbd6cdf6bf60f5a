/*
 * One string, returned unchanged by render and, through ValueBase, by asString. SPEC is static:
 * V_1, null second tier, OPTIMAL.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class RegionValue extends ValueBase {
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final String text;

    public RegionValue(String value) {
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
