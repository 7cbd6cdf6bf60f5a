package app.settings;

import c5.CachePolicy;
import ua.ChecksKt;
import y4.StorageTier;

public final class StringValueZeroOptimal extends ValueBase {
   /**
    * Kind 0 is also the fallback of the two-argument constructor, so ProviderKind(99,
    * 0).getTypeFor() returns this SPEC.
    */
   public static final ProviderKind FACTORY = new ProviderKind(0, 0);
   public static final ValueSpec SPEC;
   public final String value;

   static {
      SPEC = new ValueSpec(StorageTier.V_1, null, CachePolicy.OPTIMAL);
   }

   public StringValueZeroOptimal(String value) {
      ChecksKt.checkNotNullParameter(value, "value");
      super();
      this.value = value;
   }

   @Override
   public final String asString() {
      return this.value;
   }
}
