/*
 * Holds one non-null string, rejected by Intrinsics.checkNotNullParameter when null and returned
 * as is by asString. Its OPTIMAL_SPEC pairs StorageTier.V_2, not the V_1 that most sibling string
 * values use, with CachePolicy.OPTIMAL.
 */
package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueOptimal extends ValueBase {
   /**
    * Kind 11 is kept by the two-argument constructor, and getDescriptor maps kind 11 back to
    * OPTIMAL_SPEC.
    */
   public static final ProviderKind FACTORY = new ProviderKind(11, 0);
   public static final ValueSpec OPTIMAL_SPEC;
   public final String value;

   static {
      OPTIMAL_SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.OPTIMAL);
   }

   public StringValueOptimal(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
