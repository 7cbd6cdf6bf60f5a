package app.settings;

import cache.CachePolicy;
import kotlin.jvm.internal.Intrinsics;
import storage.StorageTier;

public final class StringValueThirdOptimal extends ValueBase {
   public static final keys.StringValueKeyB FACTORY = new keys.StringValueKeyB(21, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   /**
    * The value goes through Intrinsics.checkNotNullParameter first, and after that the final field
    * is never reassigned.
    */
   public StringValueThirdOptimal(String value) {
      super();
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
