/*
 * Immutable triple of a primary tier, a second tier and a cache policy. The value classes in this
 * package pass null for the second tier.
 */
package app.settings;

import cache.CachePolicy;
import storage.StorageTier;

public final class ValueSpec {
    public final StorageTier tier;
    public final StorageTier secondTier;
    public final CachePolicy policy;

    public ValueSpec(StorageTier tier, StorageTier secondTier, CachePolicy policy) {
        this.tier = tier;
        this.secondTier = secondTier;
        this.policy = policy;
    }
}
