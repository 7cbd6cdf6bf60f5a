package app.settings;

import c5.CachePolicy;
import ua.ChecksKt;
import y4.StorageTier;

public final class StringValueAltOptimal extends ValueBase {
   public static final m4.StringValueKey FACTORY = new m4.StringValueKey(20, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      // Tier V_1 with CachePolicy.OPTIMAL, unlike StringValueStable, which pairs V_2 with
      // CachePolicy.STABLE.
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueAltOptimal(String value) {
      ChecksKt.checkNotNullParameter(value, "value");
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
