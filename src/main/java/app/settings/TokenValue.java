/*
 * Holds one string that render returns unchanged; FACTORY is a StringValueKeyB built from 23 and
 * 0, and SPEC pairs tier V_2 with the STABLE cache policy.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKeyB;

public final class TokenValue extends ValueBase {
    public static final StringValueKeyB FACTORY = new StringValueKeyB(23, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.STABLE);
    public final String text;

    public TokenValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
