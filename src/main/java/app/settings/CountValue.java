/*
 * Holds an int fixed at construction and renders it through String.valueOf; SPEC uses storage tier
 * V_2 with the STABLE cache policy and a StringValueKeyB built from 25 and 0.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKeyB;

public final class CountValue extends ValueBase {
    public static final StringValueKeyB FACTORY = new StringValueKeyB(25, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.STABLE);
    public final int count;

    public CountValue(int count) {
        this.count = count;
    }

    @Override
    public final String render() {
        // Renders the count in decimal, so -5 becomes "-5".
        return String.valueOf(count);
    }
}
