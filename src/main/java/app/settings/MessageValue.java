/*
 * Holds one string that render returns unchanged; FACTORY is a StringValueKey built from 25 and 0,
 * and SPEC uses tier V_1 with the UNIQUE cache policy.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKey;

public final class MessageValue extends ValueBase {
    public static final StringValueKey FACTORY = new StringValueKey(25, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.UNIQUE);
    public final String text;

    public MessageValue(String value) {
        super();
        text = value;
    }

    @Override
    public final String render() {
        return text;
    }
}
