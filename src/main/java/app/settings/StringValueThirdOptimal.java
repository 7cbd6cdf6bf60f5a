package app.settings;

import c5.CachePolicy;
import ua.ChecksKt;
import y4.StorageTier;

public final class StringValueThirdOptimal extends ValueBase {
   public static final m4.StringValueKeyB FACTORY = new m4.StringValueKeyB(21, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   /**
    * The value goes through ChecksKt.checkNotNullParameter first, and after that the final field
    * is never reassigned.
    */
   public StringValueThirdOptimal(String value) {
      ChecksKt.checkNotNullParameter(value, "value");
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
