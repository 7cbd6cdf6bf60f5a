/*
 * Holds a boolean and renders it as "true" or "false"; FACTORY is a kind-2 FirebaseDispatcher,
 * which getDescriptor maps to this class's SPEC.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class FlagValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(2, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final boolean enabled;

    public FlagValue(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final String render() {
        return String.valueOf(enabled);
    }
}
