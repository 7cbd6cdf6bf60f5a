/*
 * Holds one string that render returns unchanged, null included; its SPEC names storage tier V_1,
 * no second tier and the OPTIMAL cache policy.
 */
package app.settings;

import storage.StorageTier;
import cache.CachePolicy;
import keys.StringValueKeyB;

public final class DeviceValue extends ValueBase {
    public static final StringValueKeyB FACTORY = new StringValueKeyB(29, 0);
    public static final ValueSpec SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
    public final String text;

    public DeviceValue(String text) {
        this.text = text;
    }

    @Override
    public final String render() {
        return text;
    }
}
