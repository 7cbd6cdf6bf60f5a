/*
 * Holds one non-null string, checked with Intrinsics.checkNotNullParameter and given back
 * unchanged by asString; SPEC pairs StorageTier.V_1 with CachePolicy.OPTIMAL and is shared, like
 * FACTORY, by every instance.
 */
package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueTwelveOptimal extends ValueBase {
   public static final FirebaseDispatcher FACTORY = new FirebaseDispatcher(12, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueTwelveOptimal(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
