/*
 * Holds one string that render returns unchanged; FACTORY is a kind-13 FirebaseDispatcher, and
 * kind 13 reaches getDescriptor's default branch, which returns this SPEC.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;

public final class TitleValue extends ValueBase {
    public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(13, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final String text;

    public TitleValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
