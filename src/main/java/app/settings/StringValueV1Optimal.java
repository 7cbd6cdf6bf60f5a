/*
 * Wraps one string that must not be null, as the Intrinsics check in the constructor enforces;
 * asString returns that exact string, and the static SPEC marks it StorageTier.V_1 with
 * CachePolicy.OPTIMAL.
 */
package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueV1Optimal extends ValueBase {
   public static final keys.StringValueKeyB FACTORY = new keys.StringValueKeyB(20, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueV1Optimal(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
