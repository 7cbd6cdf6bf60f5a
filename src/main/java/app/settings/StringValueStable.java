package app.settings;

import c5.CachePolicy;
import ua.ChecksKt;
import y4.StorageTier;

public final class StringValueStable extends ValueBase {
   public static final m4.StringValueKey FACTORY = new m4.StringValueKey(19, 0);
   public static final ValueSpec STABLE_SPEC;
   public final String value;

   static {
      // Same V_2 tier as StringValueOptimal, but this spec uses CachePolicy.STABLE instead of
      // OPTIMAL.
      STABLE_SPEC = new ValueSpec(StorageTier.V_2, null, CachePolicy.STABLE);
   }

   public StringValueStable(String value) {
      ChecksKt.checkNotNullParameter(value, "value");
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
