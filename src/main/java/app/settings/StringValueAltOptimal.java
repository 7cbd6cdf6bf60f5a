/*
 * Holds one non-null string setting: the constructor passes it through
 * Intrinsics.checkNotNullParameter, which throws on null, and asString returns it unchanged. Every
 * instance shares SPEC, with StorageTier.V_1 and CachePolicy.OPTIMAL.
 */
package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueAltOptimal extends ValueBase {
   public static final keys.StringValueKey FACTORY = new keys.StringValueKey(20, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueAltOptimal(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
