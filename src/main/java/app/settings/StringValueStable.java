/*
 * Holds one non-null string, checked by Intrinsics.checkNotNullParameter and returned unchanged by
 * asString; STABLE_SPEC combines StorageTier.V_2 with CachePolicy.STABLE, the only string value
 * here marked STABLE.
 */
package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueStable extends ValueBase {
   public static final keys.StringValueKey FACTORY = new keys.StringValueKey(19, 0);
   public static final ValueSpec STABLE_SPEC;
   public final String value;

   static {
      STABLE_SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.STABLE);
   }

   public StringValueStable(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
