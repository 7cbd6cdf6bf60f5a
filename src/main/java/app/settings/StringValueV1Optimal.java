package app.settings;

import c5.CachePolicy;
import ua.ChecksKt;
import y4.StorageTier;

public final class StringValueV1Optimal extends ValueBase {
   public static final m4.StringValueKeyB FACTORY = new m4.StringValueKeyB(20, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      // Unlike StringValueOptimal, this spec uses tier V_1; the policy stays CachePolicy.OPTIMAL.
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueV1Optimal(String value) {
      ChecksKt.checkNotNullParameter(value, "value");
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
